/*
 * Lets the component inject members into a UserProfileEditFragment instance.
 */
package com.melvolio.app.social.ui.userProfile;

public interface UserProfileEditFragment_GeneratedInjector {
  void injectUserProfileEditFragment(UserProfileEditFragment userProfileEditFragment);
}
