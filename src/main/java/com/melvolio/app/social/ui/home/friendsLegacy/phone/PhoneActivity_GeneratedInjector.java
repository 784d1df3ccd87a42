/*
 * Interface that Hilt_PhoneActivity casts its component to before calling injectPhoneActivity with
 * itself.
 */
package com.melvolio.app.social.ui.home.friendsLegacy.phone;

public interface PhoneActivity_GeneratedInjector {
  void injectPhoneActivity(PhoneActivity phoneActivity);
}
