/*
 * Holds two nested modules for UserProfileViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.melvolio.app.social.ui.userProfile;

import androidx.lifecycle.ViewModel;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.userProfile.UserProfileViewModel";
    }
  }
}
