/*
 * One-shot timer task that cancels its Timer on the first run, so no later runs happen, and then
 * requests user fortunes.
 */
package com.melvolio.app.ui.home

import java.util.Timer
import java.util.TimerTask

class FortunesRequestTask(private val timer: Timer, private val fragment: HomeFragment) :
    TimerTask() {
    override fun run() {
        timer.cancel()
        // This executes on the Timer's background thread.
        fragment.coreMainViewModel.getUserFortunes()
    }
}
