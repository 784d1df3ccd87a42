/*
 * Inflates a success layout into this LinearLayout and hands its two button taps to the supplied
 * FortuneSuccessNewUserClick: back calls dissmissSuccessView and read calls buttonExpress.
 */
package com.melvolio.app.ui.success

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import com.melvolio.app.R

class FortuneNewUserSuccessView constructor(context: Context, attrs: AttributeSet?,  fortuneSuccessNewUserClick: FortuneSuccessNewUserClick): LinearLayout(context, attrs) {

    init {
        // Inflation must come first, because the findViewById calls below only find children once
        // this layout is attached.
        inflate(context, R.layout.fragment_success_new_user, this)


        findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener{
            fortuneSuccessNewUserClick.dissmissSuccessView()
        }

        findViewById<AppCompatButton>(R.id.btnRead).setOnClickListener {
            fortuneSuccessNewUserClick.buttonExpress()
        }
    }
}
