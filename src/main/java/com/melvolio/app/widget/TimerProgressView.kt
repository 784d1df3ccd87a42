/*
 * Shows a countdown in an inflated layout. startTimer writes the starting text and an hour-based
 * progress value, then a CountDownTimer rewrites the text each second until it finishes. Two
 * optional listeners receive events: one hears the end of the countdown, and the other also gets
 * the remaining seconds on every tick. Only one timer runs at a time, because startTimer and
 * cancelTimer both cancel and drop the stored one. The binding is inflated only outside edit mode,
 * and the timer methods rely on it being set.
 */
package com.melvolio.app.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melvolio.app.databinding.LayoutTimerBinding
import com.melvolio.app.util.prepareRemaningTImeString

class TimerProgressView : LinearLayout {
    lateinit var binding: LayoutTimerBinding
    var listener: TimerListener? = null
    var remainderListener: RemainderTimeListener? = null
    /**
     * Holds the running timer so that a later start or cancel can stop it.
     */
    var creditCountDownTimer: CountDownTimer? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    fun init() {
        if (!isInEditMode) {
            binding = LayoutTimerBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    // Separate JVM name so it does not clash with the listener property's setter
    @JvmName("setTimerListener")
    fun setListener(listener: TimerListener) {
        this.listener = listener
    }

    fun setListener(listener: RemainderTimeListener) {
        this.remainderListener = listener
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    fun startTimer(seconds: Long) {
        // The timer works in milliseconds and ticks every 1000 ms.
        val milliseconds = seconds * 1000
        if (creditCountDownTimer != null) {
            creditCountDownTimer?.cancel()
            creditCountDownTimer = null
        }
        val string = prepareRemaningTImeString(seconds) ?: ""
        binding.textViewTimer.text = string
        // Only a string with three colon-separated parts updates the hour bar, and only its first
        // part is used.
        val parts = string.split(":".toRegex()).toTypedArray()
        if (parts.size == 3) {
            val percent = getProgress(true, parts[0])
            binding.progressHour.progress = percent
        }
        creditCountDownTimer =
            object : CountDownTimer(milliseconds, 1 * 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the leftover milliseconds, so 4999 ms gives 4.
                    val second = millisUntilFinished / 1000
                    remainderListener?.remainderTime(second)
                    val remainingString = prepareRemaningTImeString(second) ?: ""
                    binding.textViewTimer.text = remainingString
                }

                override fun onFinish() {
                    listener?.timerFinished()
                    // A remaining-time listener hears the end too, once if it is also the plain one.
                    if (remainderListener !== listener) remainderListener?.timerFinished()
                }
            }.start()
    }

    /**
     * Returns value as a percentage of 24 when isHours is true, otherwise of 60. For example, "06"
     * with isHours gives 6 / 24.0 * 100 = 25. Text that is not an integer yields 0.
     */
    fun getProgress(isHours: Boolean, value: String): Float {
        return try {
            val second = value.toInt()
            val time = if (isHours) 24.0 else 60.0
            val division = second / time
            division.toFloat() * 100
        } catch (ignored: Exception) {
            0f
        }
    }

    fun cancelTimer() {
        if (creditCountDownTimer != null) {
            creditCountDownTimer?.cancel()
            creditCountDownTimer = null
        }
    }

}
