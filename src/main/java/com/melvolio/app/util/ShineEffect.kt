/*
 * Makes a view shine in a loop: the left_right_shine_anim animation plays, the view is hidden when
 * it ends, and 800 ms later the view is shown and the same Animation object starts again.
 */
package com.melvolio.app.util

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.melvolio.app.R

class ShineEffect(val context: Context) {

    fun shineEffectAnimation(view: View?) {
        // With a null view the animation is loaded but never started, so the listener below never
        // fires.
        val animation = AnimationUtils.loadAnimation(context, R.anim.left_right_shine_anim)
        view?.startAnimation(animation)
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}

            override fun onAnimationRepeat(anim: Animation?) {}

            override fun onAnimationEnd(anim: Animation?) {
                view?.visibility = View.GONE
                // Hide the shine briefly, then show it again and replay the animation
                Handler().postDelayed({
                    view?.restartShine(animation)
                }, 800L)
            }

            private fun View.restartShine(animation: Animation) {
                this.visibility = View.VISIBLE
                this.startAnimation(animation)
            }
        }
        animation.setAnimationListener(listener)
    }
}
