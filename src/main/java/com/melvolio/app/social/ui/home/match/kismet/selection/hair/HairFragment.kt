/*
 * Shows the hair step as two pages, style then color, in a ViewPager2 linked to tabs, with swiping
 * turned off so pages change only by tab taps or by code. The activity-scoped MatchViewModel
 * drives it. Page changes report continue availability and bubble text back to it. Its
 * navigateToHairNext events move to the color page or on to DescribeFragment, and also advance
 * which tabs can be tapped.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialSelectionHairBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.ui.home.match.kismet.describe.DescribeFragment
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HairFragment : Hilt_HairFragment() {

    private lateinit var binding: FragmentSocialSelectionHairBinding
    private lateinit var adapter: HairAdapter
    /**
     * Counts how far the tab unlocking has advanced; it goes up by one per navigation event until
     * it reaches the last page index.
     */
    private var currentTabIndex: Int = 0
    private val matchViewModel: MatchViewModel by activityViewModels()

    companion object {
        // Page factories, matched by index to HAIR_TITLES, so both arrays must keep the same order
        // and length.
        private val HAIR_PAGES = arrayOf<() -> Fragment>(::HairStyleFragment, ::HairColorFragment)
        private val HAIR_TITLES = arrayOf(
            R.string.socialKismetHairStyleTitleButton,
            R.string.socialKismetHairColorTitleButton
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is set before inflation so the titles and strings resolve in the stored app
        // language, falling back to English when none is stored.
        LocaleUtils.setLocale(requireActivity(), matchViewModel.preferenceStorage.appLang ?: Language.EN.value)

        binding = FragmentSocialSelectionHairBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = matchViewModel

            // ViewPager setup
            hairViewPager.apply {
                // A limit equal to the page count keeps both pages alive, so switching tabs does
                // not recreate them.
                offscreenPageLimit = HAIR_PAGES.size
                // The adapter is also kept in a field because the navigation observer reads its
                // itemCount.
                adapter = HairAdapter(this@HairFragment).also { this@HairFragment.adapter = it }
                isUserInputEnabled = false
            }

            // TabLayout setup with mediator
            TabLayoutMediator(hairTabs, hairViewPager) { tab, position ->
                tab.apply { text = getString(HAIR_TITLES[position]) }
            }.attach()

            // Disable color tab initially if no hair color selected
            if(matchViewModel.selectedHairColor == null) {
                // Index 1 is the color page; it stays untappable until a color has been chosen.
                hairTabs.getTabAt(1)?.view?.isClickable = false
            }

            hairTabs.getTabAt(0)?.view?.isClickable = true

            hairViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Both lookups take the fixed first argument 2 together with the newly
                    // selected page position.
                    matchViewModel.onEnableContinue?.invoke(matchViewModel.continueAvailability(2, position))
                    matchViewModel.onReselectedBubbleText?.invoke(getString(matchViewModel.reselectedBubbleText(2, position)))

                    when (position) {
                        // The divider line shows only on the color page.
                        0 -> binding.line.visibility = View.GONE
                        1 -> binding.line.visibility = View.VISIBLE
                    }
                }
            })

            executePendingBindings()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        matchViewModel.navigateToHairNext.observe(viewLifecycleOwner, EventObserver { navId ->
            when (navId) {
                // Event 3 moves to the color page, and event -1 leaves the hair step; other values
                // change only the tab states below.
                3 -> binding.hairViewPager.setCurrentItem(1)
                -1 -> parentFragmentManager.beginTransaction().apply {
                    addToBackStack(null)
                    // The fragment is added to the back stack so Back returns here, and
                    // commitAllowingStateLoss lets the commit go through even after state has been
                    // saved.
                    replace(R.id.socialKismetContainer, DescribeFragment.createInstance())
                }.commitAllowingStateLoss()
            }

            // Update tab states based on current position
            val nextTabIndex = currentTabIndex + 1
            // Example with two pages: the first event raises the index from 0 to 1, which makes
            // tab 0 tappable and tab 1 not. Any later event finds 2 is not below 2, so it makes
            // the last tab tappable.
            if (nextTabIndex < adapter.itemCount) {
                // Enable tabs before the current one
                currentTabIndex = nextTabIndex
                for (i in 0 until currentTabIndex) {
                    binding.hairTabs.getTabAt(i)?.view?.isClickable = true
                }
                // Disable the current and following tabs
                for (i in currentTabIndex until binding.hairTabs.tabCount) {
                    binding.hairTabs.getTabAt(i)?.view?.isClickable = false
                }
            } else {
                binding.hairTabs.getTabAt(adapter.itemCount - 1)?.view?.isClickable = true
            }
        })
    }

    // Adapter backed by the companion arrays
    inner class HairAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Each call builds a fresh page fragment from its factory.
         */
        override fun createFragment(position: Int): Fragment = HAIR_PAGES[position]()
        override fun getItemCount(): Int = HAIR_PAGES.size
    }

}
