/*
 * Injector interface that EyeStyleFragment's generated component implements for inject.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye;

public interface EyeStyleFragment_GeneratedInjector {
  void injectEyeStyleFragment(EyeStyleFragment eyeStyleFragment);
}
