/*
 * Injection hook through which a component fills a CreditsFragment's injected members.
 */
package com.melvolio.app.ui.store.page;

public interface CreditsFragment_GeneratedInjector {
  void injectCreditsFragment(CreditsFragment creditsFragment);
}
