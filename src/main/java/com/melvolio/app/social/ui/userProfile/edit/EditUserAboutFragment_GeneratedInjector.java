/*
 * Declares the single method a dependency component uses to inject an EditUserAboutFragment.
 */
package com.melvolio.app.social.ui.userProfile.edit;

public interface EditUserAboutFragment_GeneratedInjector {
  void injectEditUserAboutFragment(EditUserAboutFragment editUserAboutFragment);
}
