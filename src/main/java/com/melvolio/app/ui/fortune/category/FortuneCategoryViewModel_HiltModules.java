/*
 * Holds two nested classes for FortuneCategoryViewModel: BindsModule declares it as a ViewModel,
 * and KeyModule returns its fully qualified class name as a key. Private constructors block
 * instantiation of all three.
 */
package com.melvolio.app.ui.fortune.category;

import androidx.lifecycle.ViewModel;

public final class FortuneCategoryViewModel_HiltModules {
  private FortuneCategoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FortuneCategoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.fortune.category.FortuneCategoryViewModel";
    }
  }
}
