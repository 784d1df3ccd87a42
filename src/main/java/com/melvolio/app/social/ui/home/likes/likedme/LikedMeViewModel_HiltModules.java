/*
 * Groups the module classes for LikedMeViewModel: one binds it under the ViewModel type, the other
 * supplies its fully qualified class name as a key string.
 */
package com.melvolio.app.social.ui.home.likes.likedme;

import androidx.lifecycle.ViewModel;

public final class LikedMeViewModel_HiltModules {
  private LikedMeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LikedMeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel";
    }
  }
}
