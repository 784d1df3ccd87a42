/*
 * Injection hook through which a component fills an EarnCreditsFragment's injected members.
 */
package com.melvolio.app.ui.store.page;

public interface EarnCreditsFragment_GeneratedInjector {
  void injectEarnCreditsFragment(EarnCreditsFragment earnCreditsFragment);
}
