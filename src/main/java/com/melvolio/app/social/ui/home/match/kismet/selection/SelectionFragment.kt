/*
 * Runs a four-step appearance picker (gender, skin, hair and eye pages) inside a ViewPager2 that
 * ignores swipes, so pages change only through tab taps the code permits or through navigateToNext
 * events from the activity-scoped MatchViewModel. onCreateView builds the pager, the tab strip and
 * a progress line, then gives the view model two callbacks that toggle the continue button and set
 * the bubble text. onViewCreated observes the navigation events. Each event moves the pager and
 * advances currentTabIndex, which decides which tabs can be tapped. A -1 event received while the
 * continue button is visible opens DescribeFragment on the back stack.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialSelectionBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.ui.home.match.kismet.describe.DescribeFragment
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeFragment
import com.melvolio.app.social.ui.home.match.kismet.selection.gender.GenderFragment
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairFragment
import com.melvolio.app.social.ui.home.match.kismet.selection.skin.SkinFragment
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectionFragment : Hilt_SelectionFragment() {

    private lateinit var binding: FragmentSocialSelectionBinding
    private val matchViewModel by activityViewModels<MatchViewModel>()
    private lateinit var selectionAdapter: SelectionAdapter
    /**
     * Number of steps advanced by navigation events: tabs below this index are clickable and later
     * ones are locked. It lives on the fragment rather than the view, so it survives a view
     * rebuild.
     */
    private var currentTabIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the stored language before inflating, so every getString call below resolves in
        // that language; English is used when none is stored.
        LocaleUtils.setLocale(requireActivity(), matchViewModel.preferenceStorage.appLang ?: Language.EN.value)

        binding = FragmentSocialSelectionBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = matchViewModel

        selectionAdapter = SelectionAdapter(this)
        binding.selectionViewPager.adapter = selectionAdapter
        // The limit equals the page count, so all four pages stay alive and switching tabs never
        // recreates one.
        binding.selectionViewPager.offscreenPageLimit = SELECTION_PAGES.size
        // Swipes are blocked, so pages move only by tab taps or by setCurrentItem in the
        // navigation observer.
        binding.selectionViewPager.isUserInputEnabled = false

        // Titles are looked up by page index, so SELECTION_TITLES must keep the same order and
        // length as SELECTION_PAGES.
        TabLayoutMediator(
            binding.selectionTabs,
            binding.selectionViewPager
        ) { tab, position ->
            tab.text = getString(SELECTION_TITLES[position])
        }.attach()

        // if the Theme is light, we will need a top margin for the box
        if (matchViewModel.preferenceStorage.theme == "light") {
            val layoutParams = binding.selectionBackground.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so the 20 top margin is not scaled for screen density.
            layoutParams.setMargins(0, 20, 0, 0)
            binding.selectionBackground.layoutParams = layoutParams
        }

        // we will disable every tab besides the first one
        for (i in 0 until binding.selectionTabs.tabCount) {
            binding.selectionTabs.getTabAt(i)?.view?.isClickable = false
        }
        binding.selectionTabs.getTabAt(0)?.view?.isClickable = true

        // if the list is already filled with pairs, then we will enable all the tabs and will fill the line
        if (matchViewModel.isListFilled()) {
            for (i in 0 until binding.selectionTabs.tabCount) {
                binding.selectionTabs.getTabAt(i)?.view?.isClickable = true
            }
            binding.line.visibility = View.VISIBLE
            // post waits until backLine has been laid out; before that its width is 0 and the line
            // would collapse.
            binding.backLine.post {
                binding.line.layoutParams.width = binding.backLine.width
                binding.line.requestLayout()
            }
        }

        // we will change the text in the bubble and the width of the line depending on the selected view
        binding.selectionViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The view model decides from the page index, with 0 as the second argument,
                // whether continue shows and which bubble string is used.
                binding.continueButton.visibility = if (matchViewModel.continueAvailability(position, 0)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.bubbleText.text = getString(matchViewModel.reselectedBubbleText(position, 0))
                // The line shows progress in quarters of backLine: with a 400 px back line, pages
                // 0 to 3 give 100, 200, 300 and 400 px. The division happens first, so a 402 px
                // line gives 100 * 3 = 300 for page 2.
                when (position) {
                    0 -> {
                        binding.line.visibility = View.VISIBLE
                        binding.line.layoutParams.width = binding.backLine.width / 4
                    }
                    1 -> {
                        binding.line.layoutParams.width = binding.backLine.width / 2
                    }
                    2 -> {
                        binding.line.layoutParams.width = binding.backLine.width / 4 * 3
                    }
                    3 -> {
                        binding.line.layoutParams.width = binding.backLine.width
                    }
                }
            }
        })

        binding.executePendingBindings()
        // These callbacks let the view model change the button and bubble directly; they capture
        // this binding, so each new view replaces them.
        matchViewModel.onEnableContinue = { isEnabled ->
            binding.continueButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
        matchViewModel.onReselectedBubbleText = { text ->
            binding.bubbleText.text = text
        }
        // the continue button is shown only once an eye style has been selected
        binding.continueButton.visibility = if (matchViewModel.selectedEyeStyle == null) View.GONE else View.VISIBLE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back closes the whole activity rather than stepping to an earlier page; the callback is
        // bound to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }

        matchViewModel.navigateToClose.observe(viewLifecycleOwner, EventObserver {
            activity?.finish()
        })

        matchViewModel.navigateToNext.observe(viewLifecycleOwner, EventObserver { navigateToNext ->
            when (navigateToNext) {
                -1 -> {
                    // -1 acts as a two-press confirm: if the button is hidden, the event only
                    // reveals it and returns early, skipping the tab update below; once the button
                    // is visible, the next -1 opens DescribeFragment.
                    when (binding.continueButton.visibility == View.VISIBLE) {
                        true -> {
                            // allowStateLoss lets the commit run even after state is saved, at the
                            // cost of losing the transaction if the activity is then recreated.
                            parentFragmentManager.commit(allowStateLoss = true) {
                                addToBackStack(null)
                                replace(R.id.socialKismetContainer, DescribeFragment.createInstance(), null)
                            }
                        }
                        else -> {
                            binding.continueButton.visibility = View.VISIBLE
                            return@EventObserver
                        }
                    }
                }
                1 -> binding.selectionViewPager.setCurrentItem(1)
                2 -> binding.selectionViewPager.setCurrentItem(2)
                // Makes sure the hair page is showing, then passes the same value on to the view
                // model's hair handling.
                3 -> {
                    if (binding.selectionViewPager.currentItem != 2) {
                        binding.selectionViewPager.setCurrentItem(2)
                    }
                    matchViewModel.onNavigateHair(navigateToNext)
                }
                4 -> binding.selectionViewPager.setCurrentItem(4)
                // Makes sure the eye page is showing, then passes the same value on to the view
                // model's eye handling.
                5 -> {
                    if (binding.selectionViewPager.currentItem != 3) {
                        binding.selectionViewPager.setCurrentItem(3)
                    }
                    matchViewModel.onNavigateEye(navigateToNext)
                }
            }
            // Every event that reaches this point advances one step, whatever its value. Starting
            // from 0, the first event sets 1, so only tab 0 is tappable. After three events, tabs
            // 0 to 2 are tappable and tab 3 is locked. A fourth event computes 4, which is not
            // below the item count, so the else branch unlocks the last tab and the index stays 3.
            val nextTabIndex = currentTabIndex + 1
            // if the next tab is still one of the pages
            if (nextTabIndex < selectionAdapter.itemCount) {
                currentTabIndex = nextTabIndex
                // we will allow navigation only to the passed tabs
                for (i in 0 until currentTabIndex) {
                    binding.selectionTabs.getTabAt(i)?.view?.isClickable = true
                }
                for (i in currentTabIndex until binding.selectionTabs.tabCount) {
                    binding.selectionTabs.getTabAt(i)?.view?.isClickable = false
                }
            } else {
                // otherwise the last tab is made clickable
                binding.selectionTabs.getTabAt(selectionAdapter.itemCount - 1)?.view?.isClickable = true
            }
        })
    }

    companion object {
        private val SELECTION_TITLES = intArrayOf(
            R.string.socialKismetGenderTitleButton,
            R.string.socialKismetSkinTitleButton,
            R.string.socialKismetHairTitleButton,
            R.string.socialKismetEyeTitleButton
        )

        /**
         * Holds factories rather than instances, so the adapter gets a new fragment each time it
         * asks; the array size also sets the item count and the offscreen limit.
         */
        private val SELECTION_PAGES: Array<() -> Fragment> = arrayOf(
            { GenderFragment() },
            { SkinFragment() },
            { HairFragment() },
            { EyeFragment() }
        )

        fun createInstance(): SelectionFragment {
            return SelectionFragment().apply {
                // The bundle is empty; the fragment takes its state from the shared
                // MatchViewModel.
                arguments = Bundle().apply { }
            }
        }
    }

    /**
     * Built with this fragment, so the pages are child fragments tied to its lifecycle.
     */
    inner class SelectionAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = SELECTION_PAGES.size
        override fun createFragment(position: Int): Fragment = SELECTION_PAGES[position].invoke()
    }
}
