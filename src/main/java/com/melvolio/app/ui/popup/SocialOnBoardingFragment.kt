/*
 * Shows the social onboarding popup: a pager of onboarding pages with an indicator, a close button
 * and an explore button. When the view is created, it records in preference storage that the popup
 * was shown and starts auto-scrolling. A main-thread Handler starts a java.util.Timer, and the
 * timer task posts each page advance back to that Handler. Touching the pager cancels the timer,
 * lifting the finger starts a new one, and onStop cancels it. Explore pops this screen and posts a
 * deeplink title to the activity-scoped MainViewModel.
 */
package com.melvolio.app.ui.popup

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.databinding.FragmentSocialOnboardingBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.popup.adapter.ViewPagerSocialOnboardingAdapter
import com.melvolio.app.util.enums.Events
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class SocialOnBoardingFragment : Fragment() {
       private val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialOnboardingBinding
    private var adapter: ViewPagerSocialOnboardingAdapter? = null
    private var timer: Timer? = null
    /**
     * Bound to the looper of the thread that constructs the fragment, so timer tasks post through
     * it and page changes run there instead of on the timer's own thread.
     */
    val handler = Handler()
    /**
     * Index used by the next advance; manual swipes do not change it, so auto-scroll carries on
     * from its own count.
     */
    private var currentPage = 0
    private val DELAY_MS: Long = 500
    private val PERIOD_MS: Long = 2500

    // Shows the next page, wrapping back to the first one after the third
    private fun advancePage(binding: FragmentSocialOnboardingBinding) {
        if (currentPage == 3) {
            currentPage = 0
        }
        // Post-increment shows currentPage and then moves it on, so the first tick selects page 0
        // and the order is 0, 1, 2, 0, and so on.
        binding.viewPagerSocialOnboarding.setCurrentItem(
            currentPage++,
            true
        )
    }

    fun onCloseClick(view: View) {
        findNavController().popBackStack()
    }

    fun onExploreClick(view: View) {
        viewModel.preferenceStorage.setOtherTimeShowSocialOnboarding(true)
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.SocialLaunchedButtonClickUnique.eventName,
            "SocialOnboardingFragment",
            Events.SocialLaunchedButtonClickUnique.eventAdjustId
        )
        // Without a stored social API key the user goes to the social entry deeplink, otherwise to
        // the social profile; postValue delivers the title to observers later on the main thread.
        if (viewModel.preferenceStorage.socialUserApiKey.isNullOrEmpty()) {
            findNavController().popBackStack()
            viewModel.deeplinkTitle.postValue("social")
        } else {
            findNavController().popBackStack()
            viewModel.deeplinkTitle.postValue("socialProfile")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.preferenceStorage.setFirtsTimeShowSocialOnboarding(true)
        // Stores the day of the year, from 1 to 366, for example 32 on February 1.
        viewModel.preferenceStorage.lastTimeShowSocialOnboarding = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        viewModel.preferenceStorage.countShowSocialOnboarding += 1
        binding.imgCLose.setOnClickListener {
           onCloseClick(it)
        }
        binding.btnExplore.setOnClickListener {
            onExploreClick(it)
        }
        // If fragmentManager is null, the adapter stays null and the pager shows no pages.
        adapter = fragmentManager?.let { ViewPagerSocialOnboardingAdapter(it) }
        binding.viewPagerSocialOnboarding.adapter = adapter
        binding.indicatorOnboarding.setViewPager(binding.viewPagerSocialOnboarding)


        val swipeTimerHandler = Runnable { advancePage(binding) }
        val swipeTouchTimerHandler = Runnable { startAutoScroll(swipeTimerHandler) }
        handler.post(swipeTouchTimerHandler)

        binding.viewPagerSocialOnboarding.setOnTouchListener { v, event ->
            onPagerTouch(swipeTouchTimerHandler, v, event)
        }
    }

    private fun onPagerTouch(runnable: Runnable, view: View, event: MotionEvent?): Boolean {
        when (event?.action) {
            // A cancelled Timer cannot schedule again, which is why startAutoScroll builds a new
            // one on each restart.
            MotionEvent.ACTION_DOWN -> timer?.cancel()
            MotionEvent.ACTION_UP -> // restarts auto scrolling when the finger is lifted
                handler.post(runnable)
        }
        // Returning false leaves the event to the pager, so manual swiping still works.
        return false
    }

            private fun startAutoScroll(update: Runnable) {
        timer = Timer()
        // The first advance fires 500 ms after scheduling, then one every 2500 ms.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, DELAY_MS, PERIOD_MS)
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
    }
}
