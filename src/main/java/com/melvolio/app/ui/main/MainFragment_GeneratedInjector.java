/*
 * Declares the injection entry point that fills a MainFragment's dependencies.
 */
package com.melvolio.app.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
