/*
 * Lets the component inject members into a UserProfileFragment instance.
 */
package com.melvolio.app.social.ui.userProfile;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
