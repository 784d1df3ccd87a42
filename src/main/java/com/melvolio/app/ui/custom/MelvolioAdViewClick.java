/*
 * Callback for a click on the ad view's one button.
 */
package com.melvolio.app.ui.custom;

public interface MelvolioAdViewClick {
    void buttonClick();
}
