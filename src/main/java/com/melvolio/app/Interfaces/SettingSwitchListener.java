/*
 * Callback that reports which position's switch changed and its new checked state.
 */
package com.melvolio.app.Interfaces;

public interface SettingSwitchListener {
    void didChangeValue(int position, boolean isChecked);
}
