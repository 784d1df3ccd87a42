/*
 * Interface that Hilt_PhoneRegisterFragment casts its component to before calling
 * injectPhoneRegisterFragment with itself.
 */
package com.melvolio.app.social.ui.home.friendsLegacy.phone;

public interface PhoneRegisterFragment_GeneratedInjector {
  void injectPhoneRegisterFragment(PhoneRegisterFragment phoneRegisterFragment);
}
