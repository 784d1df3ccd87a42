/*
 * Shows a full error screen with an icon, a title, a back button and an action button. The back
 * click goes to errorViewClick.close and the action click to buttonTryAgain. The action button
 * keeps the label set in its layout unless a non-empty buttonTitle is given.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.melvolio.app.R

class ErrorView(context: Context, attrs: AttributeSet?, title: String, buttonTitle: String?, imageRes: Int, errorViewClick: ErrorViewClick) : LinearLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.layout_error, this)

        val imgIcon = findViewById<ImageView>(R.id.imageViewIcon)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        // imageRes must be a drawable resource id, and it is set as the icon's background rather
        // than its image source.
        imgIcon.background = resources.getDrawable(imageRes)
        tvTitle.text = title
        val imgBtnBack = findViewById<ImageButton>(R.id.imgBtnBack)
        val btnTryAgain = findViewById<AppCompatButton>(R.id.btnTryAgain)

        imgBtnBack.setOnClickListener { errorViewClick.close() }
        if (buttonTitle != null && buttonTitle.isNotEmpty()) {
            btnTryAgain.text = buttonTitle
        }
        btnTryAgain.setOnClickListener { errorViewClick.buttonTryAgain() }
    }
}
