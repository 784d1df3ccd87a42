/*
 * Holds two nested classes for LikesViewModel: KeyModule returns its package-qualified class name
 * as a string key, and BindsModule declares an abstract method taking it as a ViewModel.
 */
package com.melvolio.app.social.ui.home.likes;

import androidx.lifecycle.ViewModel;

public final class LikesViewModel_HiltModules {
  private LikesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.home.likes.LikesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LikesViewModel vm);
  }
}
