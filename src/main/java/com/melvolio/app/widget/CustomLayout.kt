/*
 * Gathers ConstraintLayout constructors that set the view id and, depending on the overload, a
 * solid background color, a top-to-bottom gradient, a touch listener, or immediate attachment to a
 * parent. Overloads that take a parent call addView during construction, so the layout is already
 * in the hierarchy, with the parent's default layout parameters, when the constructor returns. The
 * companion holds shared sizes and opacity values.
 */
package com.melvolio.app.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvolio.app.util.getDp

class CustomLayout : ConstraintLayout {
    constructor(context: Context, id: Int, color: Int, touchListener: OnTouchListener) : super(context) {
        this.setId(id)
        this.setBackgroundColor(color)
        this.setOnTouchListener(touchListener)
    }

    constructor(context: Context, id: Int, color: Int, parent: CustomLayout) : super(context) {
        this.setId(id)
        this.setBackgroundColor(color)
        parent.addView(this)
    }

    constructor(context: Context, id: Int, colors: IntArray) : super(context) {
        this.setId(id)
        this.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    /**
     * When id is omitted, View.generateViewId supplies a fresh id, so ids from separate calls do
     * not collide.
     */
    constructor(context: Context, parent: ViewGroup, id: Int = View.generateViewId()) : super(context) {
        this.setId(id)
        parent.addView(this)
    }

    /**
     * A null color leaves the background untouched rather than clearing it.
     */
    constructor(context: Context, color: Int? = null, parent: ViewGroup, id: Int = View.generateViewId()) : super(context) {
        this.setId(id)
        if (color != null) this.setBackgroundColor(color)
        parent.addView(this)
    }

    constructor(context: Context, id: Int, color : Int? = null) : super(context) {
        this.setId(id)
        if (color != null) this.setBackgroundColor(color)
    }

    companion object {
        /**
         * Read from the system resources once, when the companion is first loaded, so these values
         * give the full display size in pixels and are not refreshed later.
         */
        val SCREEN_WIDTH: Int = Resources.getSystem().displayMetrics.widthPixels
        val SCREEN_HEIGHT: Int = Resources.getSystem().displayMetrics.heightPixels
        val COMMON_BUTTON_HEIGHT = 50.getDp()
        val NAV_BAR_HEIGHT = 50.getDp()
        const val COMMON_PICKER_BG_OPACITY = 0.4f
        const val COMMON_GRADIENT_BG_OPACITY = 0.9f
    }
}
