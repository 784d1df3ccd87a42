/*
 * Hosts a two-page ViewPager2 with an eye-colour page and an eye-style page, sharing the
 * activity-scoped MatchViewModel with those pages. Swiping is off, so the page changes only
 * through tab clicks or events from the view model. On each page selection it passes continue
 * availability and bubble text to the view model's callbacks, and it shows or hides a divider
 * line. A navigateToEyeNext event either replaces the container with DescribeFragment or moves the
 * pager forward. It then unlocks tabs one step at a time by changing which tab views are
 * clickable.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye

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
import com.melvolio.app.databinding.FragmentSocialSelectionEyeBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.ui.home.match.kismet.describe.DescribeFragment
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class EyeFragment : Hilt_EyeFragment() {
  companion object {
    /**
     * TabLayoutMediator reads titles by pager position, so this array and EYE_PAGES must keep the
     * same length and order.
     */
    private val EYE_TITLES = arrayOf(
        R.string.socialKismetEyeColorTitleButton,
        R.string.socialKismetEyeShapeTitleButton
    )

    /**
     * Tabs order list
     */
    private val EYE_PAGES = arrayOf<() -> Fragment>(
        { EyeColorFragment() },
        { EyeStyleFragment() },
    )
  }

  private lateinit var binding: FragmentSocialSelectionEyeBinding
  private val matchViewModel: MatchViewModel by activityViewModels()
  private lateinit var adapter: EyeFragment.EyeAdapter
  /**
   * Counts how many tabs the next events have unlocked; it starts at 0 and only grows, up to
   * itemCount - 1.
   */
  private var currentTabIndex = 0

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Sets the locale before inflation, so layout text and getString use the stored app language,
    // or EN when none is stored.
    LocaleUtils.setLocale(
        requireActivity(),
        matchViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
    )

    binding = FragmentSocialSelectionEyeBinding.inflate(layoutInflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = matchViewModel
      with(eyeViewPager) {
        // A limit equal to the page count keeps both pages created, so neither page is rebuilt
        // when the user switches tabs.
        offscreenPageLimit = EYE_PAGES.size
        // Set up the ViewPager2 adapter
        this@EyeFragment.adapter = EyeAdapter(this@EyeFragment)
        adapter = this@EyeFragment.adapter
        // With user input off, setCurrentItem and tab clicks are the only ways to change the page.
        isUserInputEnabled = false
      }
      TabLayoutMediator(eyeTabs, eyeViewPager) { tab, position ->
        tab.text = getString(EYE_TITLES[position])
      }.attach()
      // Only the first tab is made clickable here; the event handler in onViewCreated sets the
      // clickability of the other tabs.
      eyeTabs.getTabAt(0)?.view?.isClickable = true
      eyeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          matchViewModel.onEnableContinue?.invoke(matchViewModel.continueAvailability(3, position))
          matchViewModel.onReselectedBubbleText?.invoke(
              getString(
                  matchViewModel.reselectedBubbleText(
                      3,
                      position
                  )
              )
          )
          // The divider is hidden on page 0 and shown on page 1; any other position leaves it
          // unchanged.
          when (position) {
            0 -> {
              line.visibility = View.GONE
            }

            1 -> {
              line.visibility = View.VISIBLE
            }
          }
        }
      })
    }

    binding.executePendingBindings()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    matchViewModel.navigateToEyeNext.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        -1 -> {
          parentFragmentManager.beginTransaction()
              .addToBackStack(null)
              .replace(
                  R.id.socialKismetContainer,
                  DescribeFragment.createInstance(),
                  null
              )
              .commitAllowingStateLoss()
        }

        // Moves to the style page; any value other than -1 or 5 only runs the tab-unlock step
        // below.
        5 -> {
          binding.eyeViewPager.setCurrentItem(1)
        }
      }

      // With two pages, the first event raises the index from 0 to 1, leaving tab 0 clickable and
      // tab 1 not; the second event finds 2 not below 2, so it makes tab 1 clickable.
      val nextIndex = currentTabIndex + 1
      if (nextIndex < adapter.itemCount) {
        currentTabIndex = nextIndex
        for (i in 0 until currentTabIndex) {
          binding.eyeTabs.getTabAt(i)?.view?.isClickable = true
        }
        for (i in currentTabIndex until binding.eyeTabs.tabCount) {
          binding.eyeTabs.getTabAt(i)?.view?.isClickable = false
        }
      } else {
        binding.eyeTabs.getTabAt(adapter.itemCount - 1)?.view?.isClickable = true
      }
    })

  }

  /**
   * ViewPager2 adapter; each tab shows one fragment
   */
  inner class EyeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Each createFragment call runs the factory lambda for that position, so every call returns a
     * new fragment.
     */
    override fun getItemCount() = EYE_PAGES.size
    override fun createFragment(position: Int) = EYE_PAGES[position]()
  }
}
