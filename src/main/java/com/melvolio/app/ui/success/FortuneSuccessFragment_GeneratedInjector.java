/*
 * Declares one method that an implementing class supplies to inject into a given
 * FortuneSuccessFragment instance.
 */
package com.melvolio.app.ui.success;

public interface FortuneSuccessFragment_GeneratedInjector {
  void injectFortuneSuccessFragment(FortuneSuccessFragment fortuneSuccessFragment);
}
