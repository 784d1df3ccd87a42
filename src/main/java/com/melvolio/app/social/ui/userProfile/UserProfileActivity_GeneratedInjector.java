/*
 * Lets the component inject members into a UserProfileActivity instance.
 */
package com.melvolio.app.social.ui.userProfile;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
