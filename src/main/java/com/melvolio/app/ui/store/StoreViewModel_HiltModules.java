/*
 * Groups two Hilt modules for StoreViewModel: one returns a key string equal to its fully
 * qualified class name, and one binds it as a ViewModel.
 */
package com.melvolio.app.ui.store;

import androidx.lifecycle.ViewModel;

public final class StoreViewModel_HiltModules {
  private StoreViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.store.StoreViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreViewModel vm);
  }
}
