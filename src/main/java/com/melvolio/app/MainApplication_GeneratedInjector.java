/*
 * Declares a one-method interface whose method receives a MainApplication instance to inject.
 */
package com.melvolio.app;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
