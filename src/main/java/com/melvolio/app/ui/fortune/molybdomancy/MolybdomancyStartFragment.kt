/*
 * Shows the molybdomancy start screen, where pressing and holding the eye image for three seconds
 * opens MolybdomancyInteractionFragment. When the view is created, it logs an impression event,
 * picks a light or dark eye animation from the stored theme and wires up the touch and back
 * handlers. A press starts the Lottie animations, fades out the text box and starts a countdown. A
 * release stops the animations and cancels the countdown. The touch listener and the countdown
 * share the pressTimer and isPressing fields.
 */
package com.melvolio.app.ui.fortune.molybdomancy

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMolybdomancyStartBinding
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.UIMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MolybdomancyStartFragment : Hilt_MolybdomancyStartFragment() {


    companion object {

        /**
         * The arguments Bundle is empty; the fragment is created with no parameters.
         */
        fun createInstance(): MolybdomancyStartFragment {
            val fragment = MolybdomancyStartFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentMolybdomancyStartBinding
    private val coreViewModel: CoreMainViewModel by activityViewModels()

    /**
     * Holds the countdown of the current press so that a release or onDestroyView can cancel it.
     */
    private var pressTimer: CountDownTimer? = null
    /**
     * The touch listener writes this flag and the countdown's onFinish reads it, so navigation
     * happens only while the finger is still down.
     */
    private var isPressing = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMolybdomancyStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps onFinish from trying to navigate after the view and its binding
        // are gone.
        pressTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val currentEvent = Events.KursunOpeningPageImpression
        coreViewModel.firebaseAnalyticsHelper.logUiEventName(
            currentEvent.eventName,
            "MolybdomancyStartFragment", currentEvent.eventAdjustId
        )

        // Only the light theme value selects eyes_light. Any other stored value, including an
        // unset one, falls back to eyes_dark.
        if (coreViewModel.preferenceStorage.getTheme() == UIMode.LIGHT.value) {
            binding.lottieEyes.setAnimation(R.raw.eyes_light)
        } else {
            binding.lottieEyes.setAnimation(R.raw.eyes_dark)
        }

        binding.lottieCircle.setAnimation(R.raw.circles)
        setupEyePressAnimation()

        binding.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    // Holding the eye for the timer's duration opens the next screen; releasing early resets it
    private fun setupEyePressAnimation() {
        // Returning true for ACTION_DOWN is what lets the view receive the later UP or CANCEL
        // event. Other actions return false.
        binding.imgEye.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPressing = true
                    startPressAnimation()
                    true
                }

                // CANCEL is handled like UP, so a gesture taken over by a parent view also resets
                // the animations and the timer.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isPressing = false
                    stopPressAnimation()
                    true
                }

                else -> false
            }
        }
    }

    private fun startPressAnimation() {
        binding.apply {
            lottieCircle.visibility = View.VISIBLE
            lottieEyes.visibility = View.VISIBLE
            lottieCircle.playAnimation()
            lottieEyes.playAnimation()
            tvBox.animate().alpha(0f).setDuration(300).start()
        }

        // The interval equals the total time, so onTick does nothing useful and onFinish fires
        // once, 3000 ms after the press.
        pressTimer = object : CountDownTimer(3000, 3000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (isPressing) {
                    navigateToNextScreen()
                }
            }
        }.start()
    }

    private fun stopPressAnimation() {
        pressTimer?.cancel()

        binding.apply {
            lottieCircle.cancelAnimation()
            lottieEyes.cancelAnimation()
            // The circle stays INVISIBLE and keeps its layout space, while the eyes become GONE
            // and take none.
            lottieCircle.visibility = View.INVISIBLE
            lottieEyes.visibility = View.GONE
            tvBox.animate().alpha(1f).setDuration(300).start()
        }
    }

    private fun navigateToNextScreen() {
        // With allowStateLoss, the transaction still commits if the countdown ends after the
        // fragment's state has been saved. In that case the transaction may be lost when the state
        // is restored.
        parentFragmentManager.commit(allowStateLoss = true) {
            // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
            // same zoom and fade.
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            // Because the transaction is on the back stack, pressing back returns to this start
            // screen.
            addToBackStack("MolybdomancyStartFragment")

            replace(
                R.id.fragmentContainerView,
                MolybdomancyInteractionFragment.createInstance(), null
            )
        }
    }

}
