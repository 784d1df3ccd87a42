/*
 * Declares the single call through which ProfileFragment's members get injected.
 */
package com.melvolio.app.social.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
