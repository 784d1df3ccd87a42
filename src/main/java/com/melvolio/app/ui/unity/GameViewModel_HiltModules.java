/*
 * Pairs an abstract binder that types GameViewModel as a ViewModel with a key holder that returns
 * its fully qualified class name. Private constructors block instantiation.
 */
package com.melvolio.app.ui.unity;

import androidx.lifecycle.ViewModel;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.unity.GameViewModel";
    }
  }
}
