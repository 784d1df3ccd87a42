/*
 * Lets the fragment's component inject a RegisterFragment; Hilt_RegisterFragment casts its
 * component to this type.
 */
package com.melvolio.app.social.ui.welcome.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
