/*
 * Nested holders tie ReamingViewModel to a string key and to the ViewModel type. Neither class can
 * be instantiated.
 */
package com.melvolio.app.ui.reamingtime;

import androidx.lifecycle.ViewModel;

public final class ReamingViewModel_HiltModules {
  private ReamingViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal must equal the view model's fully qualified class name, so moving or renaming
      // that class needs it changed.
      return "com.melvolio.app.ui.reamingtime.ReamingViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReamingViewModel vm);
  }
}
