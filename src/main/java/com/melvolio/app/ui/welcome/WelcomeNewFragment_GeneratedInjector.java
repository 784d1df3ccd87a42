/*
 * Contract through which a component injects WelcomeNewFragment, called by that fragment's base
 * class.
 */
package com.melvolio.app.ui.welcome;

public interface WelcomeNewFragment_GeneratedInjector {
  void injectWelcomeNewFragment(WelcomeNewFragment welcomeNewFragment);
}
