/*
 * Holds two nested holders for RegisterViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string.
 */
package com.melvolio.app.social.ui.welcome.register;

import androidx.lifecycle.ViewModel;

public final class RegisterViewModel_HiltModules {
  /**
   * The private constructors stop anyone from creating instances of the holder or its nested
   * classes.
   */
  private RegisterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegisterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.welcome.register.RegisterViewModel";
    }
  }
}
