/*
 * Declares one method that an implementing class supplies to inject into a given
 * PremiumDeatilFragment instance.
 */
package com.melvolio.app.ui.premium;

public interface PremiumDeatilFragment_GeneratedInjector {
  void injectPremiumDeatilFragment(PremiumDeatilFragment premiumDeatilFragment);
}
