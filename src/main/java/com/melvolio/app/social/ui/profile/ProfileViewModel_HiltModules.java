/*
 * Holds the two module classes used to register ProfileViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule supplies its string key.
 */
package com.melvolio.app.social.ui.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.melvolio.app.social.ui.profile.ProfileViewModel";
    }
  }
}
