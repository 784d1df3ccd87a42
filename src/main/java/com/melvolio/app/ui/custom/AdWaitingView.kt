/*
 * Builds a waiting screen shown before an ad: it inflates its layout, starts a pulsing animation
 * and passes premium-button clicks to the caller's callback. It also runs a countdown that reports
 * completion through timerFinished. Calling timerDisable cancels the countdown, so timerFinished
 * is not reported.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import com.melvolio.app.R

import pl.bclogic.pulsator4droid.library.PulsatorLayout

class AdWaitingView : LinearLayout {
    var timer: Int = 0
    var countDownTimer: CountDownTimer? = null

    constructor(context: Context, attrs: AttributeSet?, adWaitingViewClick: AdWaitingViewClick, timer: Int) : super(context, attrs) {
        View.inflate(context, R.layout.layout_waiting_ad, this)

        val view = findViewById<PulsatorLayout>(R.id.pulsator)
        view.start()

        findViewById<AppCompatButton>(R.id.btnPremium).setOnClickListener {
            adWaitingViewClick.buttonPremiumClick()
        }
        this.timer = timer
        // A zero timer falls back to 20 seconds
        if (this.timer == 0) {
            this.timer = 20
        }
        if (this.timer != 0) {
            // The duration is the timer in seconds converted to milliseconds, with a tick each
            // second; for example, the fallback 20 gives 20000 ms. Ticks do nothing, and only
            // onFinish matters.
            countDownTimer = object : CountDownTimer((this.timer * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    adWaitingViewClick.timerFinished()
                }
            }
            countDownTimer!!.start()
        }
    }

    /**
     * Calling this again does nothing, because the field is nulled after the cancel.
     */
    fun timerDisable() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }
}
