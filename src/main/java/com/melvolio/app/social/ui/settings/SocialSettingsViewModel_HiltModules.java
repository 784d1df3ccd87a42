/*
 * Pairs two Hilt modules for SocialSettingsViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module that supplies the string identifying it.
 */
package com.melvolio.app.social.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SocialSettingsViewModel_HiltModules {
  private SocialSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        SocialSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, so it must change if the class is
     * moved or renamed.
     */
    public static String provide() {
      return "com.melvolio.app.social.ui.settings.SocialSettingsViewModel";
    }
  }
}
