/*
 * Shows an error message with a title, detail text and a try-again button whose clicks go to the
 * caller's callback. When showTryAgain is false the button is made INVISIBLE, which hides it but
 * keeps its space in the layout.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.melvolio.app.R

class CustomErrorView(context: Context, attrs: AttributeSet?, customErrorViewClick: CustomErrorViewClick, title: String?, detail: String?, showTryAgain: Boolean) :
        LinearLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.layout_custom_error_view, this)

        val btnTryAgain = findViewById<AppCompatButton>(R.id.btnTryAgain)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvDetail = findViewById<TextView>(R.id.tvDetail)

        tvTitle.text = title
        tvDetail.text = detail
        if (!showTryAgain) {
            btnTryAgain.visibility = View.INVISIBLE
        }
        // The listener is attached even when the button is hidden, but an invisible view receives
        // no clicks.
        btnTryAgain.setOnClickListener {
            customErrorViewClick.updateButtonClick()
        }
    }
}
