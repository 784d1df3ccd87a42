/*
 * Groups two nested holders for LoginViewModel. BindsModule declares an abstract binding of
 * LoginViewModel as a ViewModel, and KeyModule returns the class's fully qualified name as a
 * string key.
 */
package com.melvolio.app.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.login.LoginViewModel";
    }
  }
}
