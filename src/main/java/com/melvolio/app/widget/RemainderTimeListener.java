/*
 * Extends TimerListener with a callback that receives the time left, alongside the inherited
 * finish notification.
 */
package com.melvolio.app.widget;

public interface RemainderTimeListener extends TimerListener {
    void remainderTime(long timeLeft);
}
