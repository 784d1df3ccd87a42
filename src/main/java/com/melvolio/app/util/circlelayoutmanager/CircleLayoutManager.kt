package com.melvolio.app.util.circlelayoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.cos
import kotlin.math.roundToInt

/**
 * The card fan of the tarot screens: a horizontal list whose items sit on an arc of the given
 * radius, each turned by angleInterval degrees per item width away from the centre. A scroll moves
 * the fan by moveSpeed of the finger's distance.
 */
class CircleLayoutManager(context: Context, reverseLayout: Boolean) :
    LinearLayoutManager(context, HORIZONTAL, reverseLayout) {

    private var radius = 0
    private var angleInterval = 0
    private var moveSpeed = 1f
    private var maxVisibleItemCount = Int.MAX_VALUE

    fun setRadius(radius: Int) { this.radius = radius }
    fun setAngleInterval(angleInterval: Int) { this.angleInterval = angleInterval }
    fun setMoveSpeed(moveSpeed: Float) { this.moveSpeed = moveSpeed }
    fun setMaxVisibleItemCount(count: Int) { maxVisibleItemCount = count }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        placeOnArc()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scaled = (dx * moveSpeed).roundToInt()
        val moved = super.scrollHorizontallyBy(scaled, recycler, state)
        placeOnArc()
        return if (moved == scaled) dx else moved
    }

    private fun placeOnArc() {
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val itemWidth = child.width.takeIf { it > 0 } ?: continue
            val steps = ((child.left + child.right) / 2f - centre) / itemWidth
            val degrees = steps * angleInterval
            child.rotation = degrees
            child.translationY = (radius * (1 - cos(Math.toRadians(degrees.toDouble())))).toFloat()
            child.visibility = if (Math.abs(steps) <= maxVisibleItemCount / 2f) android.view.View.VISIBLE else android.view.View.INVISIBLE
        }
    }
}
