/*
 * Contract that the paywall's base class casts its component to, in order to inject
 * WelcomeNewUserPaywall.
 */
package com.melvolio.app.ui.welcome;

public interface WelcomeNewUserPaywall_GeneratedInjector {
  void injectWelcomeNewUserPaywall(WelcomeNewUserPaywall welcomeNewUserPaywall);
}
