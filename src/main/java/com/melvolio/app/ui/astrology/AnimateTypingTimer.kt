/*
 * Drives a typing indicator over a 1500 ms countdown that ticks every 250 ms. The dot state lives
 * in an IntRef that the caller also holds, so it carries over between timer runs. When the
 * countdown ends, the timer calls back into the fragment.
 */
package com.melvolio.app.ui.astrology

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

// Lights the three dots one after another, then clears them and starts over.
class AnimateTypingTimer(private val animateCount: Ref.IntRef,
                         private val fragment: TransitFortuneFragment
) : CountDownTimer(1500, 250) {
    override fun onTick(millisUntilFinished: Long) {
        // Each tick shows the state held in the shared counter before advancing it.
        when (animateCount.element) {
            0 -> {
                fragment.binding.imgDot1.isSelected = false
                fragment.binding.imgDot2.isSelected = false
                fragment.binding.imgDot3.isSelected = false
            }

            1 -> fragment.binding.imgDot1.isSelected = true

            2 -> fragment.binding.imgDot2.isSelected = true
            3 -> {
                fragment.binding.imgDot3.isSelected = true
            }
        }
        // The counter steps 0, 1, 2, 3 and then wraps to 0, so one full cycle takes four ticks,
        // about one second.
        animateCount.element = animateCount.element + 1
        if (animateCount.element > 3) {
            animateCount.element = 0
        }
    }

    /**
     * Runs once at the end; the dots keep whatever state the last tick left.
     */
    override fun onFinish() {
        fragment.timerFinishedSetView()
    }
}
