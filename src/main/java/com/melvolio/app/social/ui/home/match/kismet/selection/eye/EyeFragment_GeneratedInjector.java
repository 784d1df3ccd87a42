/*
 * Injector interface that EyeFragment's generated component implements for inject.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye;

public interface EyeFragment_GeneratedInjector {
  void injectEyeFragment(EyeFragment eyeFragment);
}
