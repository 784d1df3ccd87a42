/*
 * Backs the social onboarding pager with three fixed pages, created once when the adapter is built
 * and returned by position.
 */
package com.melvolio.app.ui.popup.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melvolio.app.ui.popup.FirstSocialOnboardingPage
import com.melvolio.app.ui.popup.SecondSocialOnboardingPage
import com.melvolio.app.ui.popup.ThirdSocialOnboardingPage

class ViewPagerSocialOnboardingAdapter constructor(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    /**
     * The same instances are handed back on every getItem call, in this order; getCount follows
     * the list size.
     */
    val fragments: List<Fragment> = listOf(
        FirstSocialOnboardingPage(),
        SecondSocialOnboardingPage(),
        ThirdSocialOnboardingPage()
    )

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Positions outside 0 to 2 throw IndexOutOfBoundsException.
        return this.fragments[position]
    }
}
