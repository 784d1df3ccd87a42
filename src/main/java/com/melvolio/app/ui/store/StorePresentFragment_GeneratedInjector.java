/*
 * Declares the member-injection entry point for a StorePresentFragment instance.
 */
package com.melvolio.app.ui.store;

public interface StorePresentFragment_GeneratedInjector {
  void injectStorePresentFragment(StorePresentFragment storePresentFragment);
}
