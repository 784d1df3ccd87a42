/*
 * A clickable text span drawn in text_yellow_purple without an underline; onClick does nothing,
 * and the class is open so a subclass can override it.
 */
package com.melvolio.app.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melvolio.app.R

open class ViewMoreSpannable(val context: Context) : ClickableSpan() {

    override fun onClick(view: View) {}

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color =
            context.resources.getColor(R.color.text_yellow_purple)
    }
}
