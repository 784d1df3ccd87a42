/*
 * Drives the fate card shine loop. When the shine animation ends, the shine view is hidden and a
 * task carrying the same animation is posted 800 ms later. restartShine makes the view visible
 * again and starts the given animation on it.
 */
package com.melvolio.app.ui.reading

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import app.dispatch.TaskRunnable

class ShineAnimationListener(private val activity: ReadingFortuneActivity,
                             private val anim: Animation) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.incFateCard.shine.visibility = View.GONE
        Handler().postDelayed(TaskRunnable(29, activity, anim), 800L)
    }

    override fun onAnimationRepeat(animation: Animation) {
        // no-op
    }

    override fun onAnimationStart(animation: Animation) {
        // no-op
    }

    /**
     * Starts the shine.
     */
    companion object {
        fun restartShine(activity: ReadingFortuneActivity, animation: Animation) {
            activity.binding.incFateCard.shine.visibility = View.VISIBLE
            activity.binding.incFateCard.shine.startAnimation(animation)
        }
    }
}
