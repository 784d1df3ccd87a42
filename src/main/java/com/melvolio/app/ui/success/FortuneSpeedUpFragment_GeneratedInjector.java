/*
 * Injection hook through which a component fills a FortuneSpeedUpFragment's injected members.
 */
package com.melvolio.app.ui.success;

public interface FortuneSpeedUpFragment_GeneratedInjector {
  void injectFortuneSpeedUpFragment(FortuneSpeedUpFragment fortuneSpeedUpFragment);
}
