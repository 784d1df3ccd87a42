/*
 * Injector interface that EyeColorFragment's generated component implements for inject.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye;

public interface EyeColorFragment_GeneratedInjector {
  void injectEyeColorFragment(EyeColorFragment eyeColorFragment);
}
