/*
 * Contract through which a component injects the dependencies of WelcomeActivity.
 */
package com.melvolio.app.ui.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
