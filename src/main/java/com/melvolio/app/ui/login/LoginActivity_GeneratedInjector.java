/*
 * Declares one method through which a LoginActivity receives its injected members.
 */
package com.melvolio.app.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity LoginActivity);
}
