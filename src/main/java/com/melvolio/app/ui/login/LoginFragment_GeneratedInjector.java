/*
 * Declares one method through which a LoginFragment receives its injected members.
 */
package com.melvolio.app.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment LoginFragment);
}
