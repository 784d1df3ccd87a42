/*
 * Declares the injection hook that Hilt_HarmonyPaywallFragment.inject calls once.
 */
package com.melvolio.app.ui.horoscope.harmony;

public interface HarmonyPaywallFragment_GeneratedInjector {
    void injectHarmonyPaywallFragment(HarmonyPaywallFragment harmonyPaywallFragment);
}
