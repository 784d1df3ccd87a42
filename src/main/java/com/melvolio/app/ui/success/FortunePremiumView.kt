/*
 * Inflates the premium success layout into this LinearLayout and sends both its back and home taps
 * to the listener's dissmissSuccessView.
 */
package com.melvolio.app.ui.success

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import com.melvolio.app.R

class FortunePremiumView constructor(context: Context, attrs: AttributeSet?, fortuneSuccessNewUserClick: FortuneSuccessNewUserClick): LinearLayout(context, attrs)  {


    init {
        inflate(context, R.layout.layout_premium_success_fortune, this)

        findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            fortuneSuccessNewUserClick.dissmissSuccessView()
        }

        // Home makes the same call as back, so the listener cannot tell which of the two was
        // tapped.
        findViewById<AppCompatButton>(R.id.btnHome).setOnClickListener {
            fortuneSuccessNewUserClick.dissmissSuccessView()
        }
    }
}
