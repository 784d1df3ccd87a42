/*
 * Contains an abstract binder that types WelcomeViewModel as a ViewModel, and a key holder that
 * returns that class's fully qualified name.
 */
package com.melvolio.app.ui.welcome;

import androidx.lifecycle.ViewModel;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.welcome.WelcomeViewModel";
    }
  }
}
