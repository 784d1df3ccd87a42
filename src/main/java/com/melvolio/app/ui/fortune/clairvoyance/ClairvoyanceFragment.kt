/*
 * Runs a press-and-hold screen. Touching the image starts a two-second CountDownTimer that fills a
 * progress bar and fires ripples, and lifting the finger early resets it. When the timer ends,
 * sendFortune records the product type and routes to login or to one of two fortune screens, based
 * on sign-in state and profile validation. isProgressFinished belongs to the fragment rather than
 * the view, so after a redirect to login the flow resumes in onViewCreated.
 */
package com.melvolio.app.ui.fortune.clairvoyance

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentClairvoyanceBinding
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClairvoyanceFragment : Hilt_ClairvoyanceFragment() {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by viewModels()

    /**
     * True from startTimer until stopCountdown. The listener starts a timer only while this is
     * false.
     */
    private var isProgressStart = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by sendFortune and cleared only on the signed-in path, so it stays true after a redirect
     * to login.
     */
    private var isProgressFinished = false
    private var progress = 0

    private lateinit var options: NavOptions

    private lateinit var binding: FragmentClairvoyanceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Applied before the layout is inflated, using the stored app language or the English
        // value when none is stored.
        LocaleUtils.setLocale(requireActivity(), mainViewModel.preferenceStorage.appLang ?: Language.EN.value)

        binding = FragmentClairvoyanceBinding.inflate(inflater, container, false)

        // Shared by every navigate call in sendFortune.
        options = NavOptions.Builder().setLaunchSingleTop(true)
            .setEnterAnim(R.anim.zoom_in_fade_in).setExitAnim(R.anim.zoom_out_fade_out)
            .setPopEnterAnim(R.anim.zoom_in_fade_in).setPopExitAnim(R.anim.zoom_out_fade_out)
            .build()

        binding.imgBtnBack.setOnClickListener(::onBackClicked)

        mainViewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(
            getString(R.string.screen_name_clairvoyance_page),
            "ClairvoyanceFragment"
        )

        binding.imgDurugoru.setOnTouchListener(clairvoyanceListener)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before the fetch, so each request triggers one refresh.
        if (coreMainViewModel.preferenceStorage.isUpdateProfile) {
            coreMainViewModel.preferenceStorage.isUpdateProfile = false
            coreMainViewModel.getUserProfile()
        }

        // Copies each non-null response's data into preference storage, which sendFortune reads
        // first.
        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) { result ->
            result?.let {
                coreMainViewModel.preferenceStorage.userProfile = result.data
            }
        }
    }

    override fun onDestroyView() {
        // The hold ends with the view, so onFinish never runs for a screen that is gone.
        if (isProgressStart) {
            stopCountdown()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reached when the view is recreated after a signed-out user was sent to login. A
        // signed-in user resumes routing; otherwise the screen closes.
        if (isProgressFinished) {
            if (mainViewModel.preferenceStorage.isUserSignedIn) {
                sendFortune()
            } else {
                findNavController().navigateUp()
            }
        } else {
            binding.imgDurugoru.setOnTouchListener(clairvoyanceListener)
        }
    }

    private val clairvoyanceListener = View.OnTouchListener { v, event ->
        // Any touch event starts the progress if it is not already running
        if (!isProgressStart) {
            binding.rippleBgDurugoru.visibility = View.VISIBLE
            animationStart()
            startTimer()
        }

        // The start check above runs before this switch, so an UP with no timer running starts one
        // and the UP branch stops it at once.
        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                Log.d("MotionEvent", "Action was DOWN")
                return@OnTouchListener true
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d("MotionEvent", "Action was MOVE")
                return@OnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                Log.d("MotionEvent", "Action was UP")

                // Lifting the finger before two seconds discards progress, so the hold restarts
                // from zero.
                if (isProgressStart) {
                    binding.progressBarDurugoru.progress = 0
                    stopCountdown()
                    progress = 0
                }

                return@OnTouchListener true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d("MotionEvent", "Action was CANCEL")
                if (isProgressStart) {
                    stopCountdown()
                }
                return@OnTouchListener true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d("MotionEvent", "Movement occurred outside bounds of current screen element")
                return@OnTouchListener true
            }
        }
        return@OnTouchListener true
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun sendFortune() {
        // Set before the sign-in check, so the type is already recorded when the flow resumes
        // after login.
        mainViewModel.fortuneSendType.value = ProductType.durugoru
        isProgressFinished = true

        if (mainViewModel.preferenceStorage.isUserSignedIn) {
            isProgressFinished = false

            // Reached from onViewCreated, this re-arms the recreated image. Reached from onFinish,
            // it is detached again right afterwards.
            binding.imgDurugoru.setOnTouchListener(clairvoyanceListener)

            stopCountdown()

            // Takes the stored profile first, then the last fetched response, then the userProfile
            // value. The result may still be null and is passed to the validator as is.
            val userProfile = coreMainViewModel.preferenceStorage.userProfile ?: coreMainViewModel.userProfileResponse.value?.data
            ?: coreMainViewModel.userProfile.value

            // A MAIN_INFO result routes to fortune_input; every other result goes to
            // fortune_category_fragment.
            if (UserValidation.userProfileValidation(userProfile) == ValidationType.MAIN_INFO) {
                findNavController().navigate(R.id.fortune_input, null, options)
            } else {
                findNavController().navigate(R.id.fortune_category_fragment, null, options)
            }
        } else {
            findNavController().navigate(R.id.login_fragment, null, options)
        }
    }

    /* Progress */

    private fun animationStart() {
        binding.rippleBgDurugoru.newRipple()
    }

    private fun startTimer() {
        isProgressStart = true

        // 2000 ms at 20 ms per tick gives up to about 100 ticks, one point each. For example,
        // after one second the bar reads about 50.
        countDownTimer = object : CountDownTimer(2000, 20) {
            override fun onTick(millisUntilFinished: Long) {
                if (progress <= 100) {
                    progress++
                    if (progress > 100) {
                        progress = 100
                    }

                    // Fires a ripple at 10, 20 and so on up to 100, at most ten per hold.
                    if (progress % 10 == 0) {
                        animationStart()
                    }

                    binding.progressBarDurugoru.progress = progress
                }
            }

            override fun onFinish() {
                stopCountdown()
                sendFortune()
                // Detached after navigating, so later touches on this view cannot start another
                // timer.
                binding.imgDurugoru.setOnTouchListener(null)
            }
        }.start()
    }

    /**
     * Shared reset for counter, flag, timer and bar. The safe call lets it run before any timer
     * exists.
     */
    private fun stopCountdown() {
        progress = 0
        isProgressStart = false
        countDownTimer?.cancel()
        binding.progressBarDurugoru.progress = 0
    }
}
