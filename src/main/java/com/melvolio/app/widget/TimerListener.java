/*
 * Single-method callback that signals a timer has finished.
 */
package com.melvolio.app.widget;

public interface TimerListener {
    void timerFinished();
}
