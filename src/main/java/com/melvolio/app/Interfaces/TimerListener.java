/*
 * No-argument callback that signals, through timerFinished, that a timer has ended.
 */
package com.melvolio.app.Interfaces;

public interface TimerListener {
    void timerFinished();
}
