/*
 * Pairs MainViewModel with a ViewModel binding and a string key for the injection graph; the outer
 * and both nested classes have private constructors.
 */
package com.melvolio.app.ui.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.main.MainViewModel";
    }
  }
}
