/*
 * Declares the injection hook for HoroscopeHarmonyFragment's members.
 */
package com.melvolio.app.ui.horoscope.harmony;

public interface HoroscopeHarmonyFragment_GeneratedInjector {
    void injectHoroscopeHarmonyFragment(HoroscopeHarmonyFragment horoscopeHarmonyFragment);
}
