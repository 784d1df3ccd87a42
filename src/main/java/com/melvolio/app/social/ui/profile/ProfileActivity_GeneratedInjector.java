/*
 * Declares the single call through which ProfileActivity's members get injected.
 */
package com.melvolio.app.social.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
