/*
 * Supplies the store's ViewPager2 pages. Position 0 is CreditsFragment, 1 is EarnCreditsFragment,
 * and any other position falls back to CreditsFragment. The page count comes only from itemsCount.
 */
package com.melvolio.app.ui.store.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melvolio.app.ui.store.page.CreditsFragment
import com.melvolio.app.ui.store.page.EarnCreditsFragment

class ViewPagerStoreAdapter(
    fragment: Fragment,
    private val itemsCount: Int
) : FragmentStateAdapter(fragment) {

    val list = ArrayList<String>()

    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CreditsFragment()
            1 -> EarnCreditsFragment()
            else -> CreditsFragment()
        }
    }
    /**
     * Only appends to list; the page count and the pages do not change.
     */
    fun addContent(element: List<String>) {
        list.addAll(element)
    }
}
