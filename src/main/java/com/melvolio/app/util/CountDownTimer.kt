/*
 * Singleton that holds text helpers for month names and capitalization, together with one shared
 * Android countdown that reports whole seconds left. Because there is only one timer field,
 * starting a new countdown cancels the one already running.
 */
package com.melvolio.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CountDownTimer {

    fun getCurrentMonth(): String {
        // The "MMMM" pattern gives the full month name in the device's default locale.
        val dateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        return dateFormat.format(Date())
    }

    private var countDownTimer: android.os.CountDownTimer? = null

    fun capitalizeFirstLetter(input: String?): String? {
        // Only the first character changes: "hELLO" becomes "HELLO", and null stays null.
        return input?.replaceFirstChar { it.uppercase() }
    }

    fun capitalizeJustFirstLetter(input: String?): String? {
        // Lowercases the whole string first: "hELLO" becomes "Hello".
        return input
            ?.lowercase()
            ?.replaceFirstChar { it.uppercase() }
    }

    fun startCountDownTimer(
        expirationTimeInSeconds: Long,
        tick: (Long) -> Unit,
        finish: () -> Unit,
    ) {
        countDownTimer?.cancel()
        // Converts seconds to milliseconds and ticks every 1000 ms, so 90 seconds becomes 90000
        // ms.
        countDownTimer = object : android.os.CountDownTimer(expirationTimeInSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 89500 ms is reported as 89.
                val secondsLeft = millisUntilFinished / 1000
                tick.invoke(secondsLeft)
            }

            override fun onFinish() {
                finish.invoke()
            }
        }
        countDownTimer?.start()
    }

    fun stopCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
