/*
 * Declares the one method that injects dependencies into a GenieFragment.
 */
package com.melvolio.app.ui.fortune.genie;

public interface GenieFragment_GeneratedInjector {
  void injectGenieFragment(GenieFragment genieFragment);
}
