/*
 * Single-method contract for injecting a PremiumSuccessFragment's members.
 */
package com.melvolio.app.ui.premium;

public interface PremiumSuccessFragment_GeneratedInjector {
    void injectPremiumSuccessFragment(PremiumSuccessFragment premiumSuccessFragment);
}
