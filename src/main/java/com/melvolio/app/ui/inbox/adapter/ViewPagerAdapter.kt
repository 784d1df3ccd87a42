/*
 * Supplies a fixed number of ViewPager2 pages. Positions 0, 1 and 2 create inbox list, favorite
 * and notification pages, and any higher position gets another inbox list page. Each fragment
 * created is also appended to fragments for the owner to fetch later.
 */
package com.melvolio.app.ui.inbox.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvolio.app.ui.inbox.page.FavoriteFragment
import com.melvolio.app.ui.inbox.page.InboxListFragment
import com.melvolio.app.ui.inbox.page.NotificationFragment

class ViewPagerAdapter(fragment: Fragment, private val itemsCount: Int) : FragmentStateAdapter(fragment){
    val list = ArrayList<String>()
    val fragments = mutableListOf<Fragment>()
    /**
     * Appends to list, so repeated calls keep the earlier entries.
     */
    fun addContent(element: List<String>){
        list.addAll(element)
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when(position){
            0 -> {
                InboxListFragment()
            }
            1 -> {
                FavoriteFragment()
            }
            2 -> {
                NotificationFragment()
            }
            else -> {
                InboxListFragment()

            }
        }
        // keep the instance that is actually shown, so getFragment returns it
        fragments.add(fragment)
        return fragment
    }

    /**
     * Indexes by the order in which createFragment ran, not by page position. It throws if fewer
     * than i+1 fragments have been created.
     */
    fun getFragment(i: Int) = fragments[i]

    /**
     * Fixed at construction; setting it above 3 adds extra inbox list pages.
     */
    override fun getItemCount(): Int {
        return itemsCount
    }
}
