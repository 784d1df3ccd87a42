/*
 * Holds two Hilt modules for FriendsViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * returns its fully qualified class name as the string key.
 */
package com.melvolio.app.social.ui.home.friendsLegacy;

import androidx.lifecycle.ViewModel;

public final class FriendsViewModel_HiltModules {
  private FriendsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FriendsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel";
    }
  }
}
