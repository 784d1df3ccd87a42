/*
 * Holds BindsModule, which declares ReadingFortuneViewModel as a ViewModel, and KeyModule, whose
 * provide returns that class's fully qualified name as a string key; private constructors block
 * instantiation.
 */
package com.melvolio.app.ui.reading;

import androidx.lifecycle.ViewModel;

public final class ReadingFortuneViewModel_HiltModules {
  private ReadingFortuneViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReadingFortuneViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.reading.ReadingFortuneViewModel";
    }
  }
}
