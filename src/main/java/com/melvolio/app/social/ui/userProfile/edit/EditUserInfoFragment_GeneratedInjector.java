/*
 * Declares the single method a dependency component uses to inject an EditUserInfoFragment.
 */
package com.melvolio.app.social.ui.userProfile.edit;

public interface EditUserInfoFragment_GeneratedInjector {
  void injectEditUserInfoFragment(EditUserInfoFragment editUserInfoFragment);
}
