/*
 * Draws concentric white rings, one per running ValueAnimator. Each animator's value drives both
 * the ring's radius and its transparency. Finished or cancelled animators leave the list.
 */
package com.melvolio.app.ui.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Rings that grow from the centre and fade out; each newRipple() call starts one. The clairvoyance
 * and focus screens call it on their timer ticks.
 */
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // This is 4 dp in pixels, so the ring is equally thick at every screen density.
        strokeWidth = 4f * resources.displayMetrics.density
        color = Color.WHITE
    }

    /** Progress (0 to 1) of each ring still running. */
    private val ripples = mutableListOf<ValueAnimator>()

    fun newRipple() {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = RIPPLE_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener { invalidate() }
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Removing the animator on end keeps onDraw from painting finished rings.
                ripples.remove(animator)
                invalidate()
            }
        })
        ripples.add(animator)
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // In a 300 by 200 px view the largest ring has radius 100; at progress 0.5 it is drawn at
        // radius 50 with alpha 127.
        val maxRadius = minOf(width, height) / 2f
        for (ripple in ripples) {
            val progress = ripple.animatedValue as Float
            paint.alpha = ((1f - progress) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * progress, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancel fires onAnimationEnd, which removes the animator from ripples, so iterating a
        // copy avoids changing the list while walking it.
        ripples.toList().forEach { it.cancel() }
        ripples.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val RIPPLE_DURATION = 2000L
    }
}
