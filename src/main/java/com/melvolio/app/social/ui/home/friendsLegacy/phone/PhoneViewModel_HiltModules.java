/*
 * Holds two Hilt modules for PhoneViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * returns its fully qualified class name as the string key.
 */
package com.melvolio.app.social.ui.home.friendsLegacy.phone;

import androidx.lifecycle.ViewModel;

public final class PhoneViewModel_HiltModules {
  private PhoneViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhoneViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel";
    }
  }
}
