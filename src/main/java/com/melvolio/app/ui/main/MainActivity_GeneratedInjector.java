/*
 * Declares the injection entry point that fills a MainActivity's dependencies.
 */
package com.melvolio.app.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
