/*
 * Each timer run adds 10 to an int held by shared reference.
 */
package com.melvolio.app.ui.home

import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CounterTimerTask(private val counter: Ref.IntRef) : TimerTask() {
    override fun run() {
        counter.element += 10
    }
}
