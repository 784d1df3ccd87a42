/*
 * Wraps ConstraintSet so that constraints are written for one fixed view id, taken from the view
 * passed to the constructor. Each setter forwards to an inherited ConstraintSet call with that id
 * as the first argument. The exposed constants let callers pick sides and sizes without importing
 * ConstraintSet. As with any ConstraintSet, nothing changes on screen until the set is applied to
 * a ConstraintLayout.
 */
package com.melvolio.app.widget

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet

class CustomConstraintSet() : ConstraintSet() {
    /**
     * Stays 0 when the no-argument constructor is used, so every setter then targets id 0.
     */
    private var viewId = 0
    /**
     * Holds 0, the value ConstraintSet uses for MATCH_CONSTRAINT, so passing it to setWidth or
     * setHeight lets the size follow the constraints.
     */
    var matchConstraint = 0
        private set
    val wrapContent = ConstraintSet.WRAP_CONTENT
    val top = ConstraintSet.TOP
    val bottom = ConstraintSet.BOTTOM
    val start = ConstraintSet.START
    val end = ConstraintSet.END

    constructor(view: View) : this() {
        viewId = view.id
    }

    /**
     * anchorSide is the side of the anchor to attach to, such as top or bottom. margin is the
     * margin for the side that is connected.
     */
    fun setTopAnchor(anchor: View, anchorSide: Int, margin: Int) =
        connect(viewId, ConstraintSet.TOP, anchor.id, anchorSide, margin)
    /**
     * For example, setBottomAnchor(footer, top, 16) ties this view's bottom to the footer's top
     * with a margin of 16.
     */
    fun setBottomAnchor(anchor: View, anchorSide: Int, margin: Int) =
        connect(viewId, ConstraintSet.BOTTOM, anchor.id, anchorSide, margin)
    fun setStartAnchor(anchor: View, anchorSide: Int, margin: Int) =
        connect(viewId, ConstraintSet.START, anchor.id, anchorSide, margin)
    fun setEndAnchor(anchor: View, anchorSide: Int, margin: Int) =
        connect(viewId, ConstraintSet.END, anchor.id, anchorSide, margin)
    fun setCenterX(anchor: View) = centerHorizontally(viewId, anchor.id)
    fun setCenterY(anchor: View) = centerVertically(viewId, anchor.id)
    fun setWidth(width: Int) = constrainWidth(viewId,width)
    fun setHeight(height: Int) = constrainHeight(viewId,height)
    fun setBaseline(anchor: View) =
        connect(viewId, ConstraintSet.BASELINE, anchor.id, ConstraintSet.BASELINE)

    fun setCenterX(viewGroup: ViewGroup) = centerHorizontally(viewId, viewGroup.id)
    fun setCenterY(viewGroup: ViewGroup) = centerVertically(viewId, viewGroup.id)
    fun setCenterX(id: Int) = centerHorizontally(viewId, id)
    fun setCenterY(id: Int) = centerVertically(viewId, id)
}
