/*
 * Animator listener for the reading-fortune Lottie view: when the animation starts it posts a
 * fragment action to run 3.5 seconds later, and when it ends it removes the view from the layout
 * with GONE. The companion fades the same view to transparent over one second, separately from the
 * listener callbacks.
 */
package com.melvolio.app.ui.reading

import android.animation.Animator
import android.os.Handler
import android.view.View
import com.melvolio.app.ui.fortune.palmreading.FragmentActionRunnable

class FortuneAnimationListener(private val activity: ReadingFortuneActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // The no-argument Handler is bound to the calling thread's looper, so the action runs on
        // that thread.
        Handler().postDelayed(FragmentActionRunnable(activity, 11), 3500L)
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.lottieReadingFortune?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }

    companion object {
        fun fadeOutLottie(activity: ReadingFortuneActivity) {
            activity.binding.lottieReadingFortune?.animate()?.alpha(0.0f)?.setDuration(1000L)
        }
    }
}
