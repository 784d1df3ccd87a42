/*
 * Two Hilt modules for BlockedProfilesViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module returning the string that identifies it.
 */
package com.melvolio.app.social.ui.settings.blockedProfiles;

import androidx.lifecycle.ViewModel;

public final class BlockedProfilesViewModel_HiltModules {
  private BlockedProfilesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        BlockedProfilesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the view model's fully qualified name, so a move or rename of the class must be
      // reflected here.
      return "com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel";
    }
  }
}
