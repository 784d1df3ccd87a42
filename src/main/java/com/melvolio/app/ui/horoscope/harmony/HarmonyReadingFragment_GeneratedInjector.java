/*
 * Declares the hook that injects a HarmonyReadingFragment's dependencies.
 */
package com.melvolio.app.ui.horoscope.harmony;

public interface HarmonyReadingFragment_GeneratedInjector {
    void injectHarmonyReadingFragment(HarmonyReadingFragment harmonyReadingFragment);
}
