/*
 * Hilt_WheelFragment.inject casts its component to this type and calls injectWheelFragment at most
 * once per fragment.
 */
package com.melvolio.app.ui.wheel;

public interface WheelFragment_GeneratedInjector {
    void injectWheelFragment(WheelFragment wheelFragment);
}
