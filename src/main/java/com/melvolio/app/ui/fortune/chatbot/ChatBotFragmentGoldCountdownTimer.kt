package com.melvolio.app.ui.fortune.chatbot

import android.os.CountDownTimer

/**
 * Countdown timer used by the chat bot's gold countdown.
 *
 * Ticks once per second, stores the remaining time in the fragment and
 * lets the fragment handle each tick.
 */
class ChatBotFragmentGoldCountdownTimer (
    millis: Long,
    private val fragment: ChatBotFragment,
    private val onTickCallback: (Long, Long) -> Unit,
    private val onFinishCallback: () -> Unit,
) : CountDownTimer(millis, 1000) {
    /**
     * Callback executed when the countdown finishes.
     *
     * Delegates the finish handling to the provided lambda function.
     */
    override fun onFinish() = onFinishCallback()

    /**
     * Called on each timer tick to update the remaining time.
     *
     * @param millisUntilFinished The amount of time until the timer completes, in milliseconds.
     *
     * Updates the fragment's internal remaining time and handles the tick event.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Stored before handleTick runs, so the fragment already holds this tick's remaining time.
        fragment.remainingMillis = millisUntilFinished
        // The fragment, not this timer, decides how onTickCallback is invoked with the remaining
        // milliseconds.
        fragment.handleTick(millisUntilFinished, onTickCallback)
    }
}
