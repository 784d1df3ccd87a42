/*
 * Callback for a waiting view's premium-button click and its finished timer.
 */
package com.melvolio.app.ui.custom;

public interface AdWaitingViewClick {
    void buttonPremiumClick();
    void timerFinished();
}
