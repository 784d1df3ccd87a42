/*
 * Declares the single method a component calls to inject dependencies into a given
 * PremiumFragment.
 */
package com.melvolio.app.ui.premium;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
