/*
 * Shows content in a title-less dialog whose window wraps its content, placing the given view
 * centered inside a FrameLayout of fixed width. When the dialog is dismissable, a tap that lands
 * outside the content's bounds closes it.
 */
package com.melvolio.app.widget

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import com.melvolio.app.util.getDp

class CustomDialog(context: Context) : AppCompatDialog(context, 0) {

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private var dismissable = true

    /**
     * Makes dialog impossible to dismiss on outside touch.
     * Default dismissable = true
     */
    fun setDismissable(isDismissable: Boolean) {
        dismissable = isDismissable
    }

    override fun setContentView(view: View) {
        super.setContentView(wrap(view))
    }

    /**
     * The dismissable flag is read here, once per setContentView call, so setDismissable must be
     * called before setContentView to take effect.
     */
    private fun wrap(view: View): View {
        val fl = FrameLayout(context)
        // The width is 350 converted by getDp, and the height follows the content.
        val fp = FrameLayout.LayoutParams(350.getDp(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        fl.addView(view, fp)

        val rect = Rect()
        // Only ACTION_DOWN is checked. An outside tap dismisses the dialog and returns true to
        // consume the event, while touches on the content return false and pass on.
        if (dismissable) fl.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.getHitRect(rect)
                if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                    dismiss()
                    true
                } else false
            } else false
        }

        return fl
    }
}
