/*
 * Builds the astrology tab pages for a ViewPager2 by comparing each position with AstrologyTabs
 * tab positions. The page count comes from the constructor, not from the tabs, so it has to cover
 * exactly the positions the pager will request.
 */
package com.melvolio.app.ui.astrology.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvolio.app.ui.astrology.DailyAstrologyFragment
import com.melvolio.app.ui.astrology.MonthlyAstrologyFragment
import com.melvolio.app.ui.astrology.NatalAstrologyFragment
import com.melvolio.app.ui.astrology.TransitFortuneFragment

class AstrologyViewPagerAdapter(
    fragment: Fragment,
    private val itemsCount: Int
) : FragmentStateAdapter(fragment) {

    val list: ArrayList<String> = ArrayList()
    /**
     * Each createFragment call appends a new instance here.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        // Positions are checked against MONTHLY, DAILY and NATAL in that order. DAILY gets
        // TransitFortuneFragment, and any unmatched position falls through to
        // DailyAstrologyFragment.
        return when (position) {
            AstrologyTabs.MONTHLY.tabPosition -> {
                fragments.add(MonthlyAstrologyFragment())
                MonthlyAstrologyFragment()
            }

            AstrologyTabs.DAILY.tabPosition -> {
                fragments.add(TransitFortuneFragment())
                TransitFortuneFragment()
            }

            AstrologyTabs.NATAL.tabPosition -> {
                fragments.add(NatalAstrologyFragment())
                NatalAstrologyFragment()
            }

            else -> {
                fragments.add(DailyAstrologyFragment())
                DailyAstrologyFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsCount
    }
}
