/*
 * Declares the single method a dependency component uses to inject an EditUserInterestFragment.
 */
package com.melvolio.app.social.ui.userProfile.edit;

public interface EditUserInterestFragment_GeneratedInjector {
  void injectEditUserInterestFragment(EditUserInterestFragment editUserInterestFragment);
}
