/*
 * Supplies the paywall pager with its three title pages from a fixed list, one fragment for each
 * position.
 */
package com.melvolio.app.ui.astrology.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AstrologyPaywallTitleAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * These instances are created once with the adapter, and getCount reports 3, so the pager asks
     * only for positions 0 to 2.
     */
    val fragments = listOf(
            AstrologyPaywallFirstTitleFragment(),
            AstrologyPaywallSecondTitleFragment(),
            AstrologyPaywallThirdTitleFragment()
    )

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

}
