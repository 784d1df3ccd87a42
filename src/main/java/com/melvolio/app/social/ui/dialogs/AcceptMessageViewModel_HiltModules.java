/*
 * Groups the two Hilt modules for AcceptMessageViewModel: one binds it as a ViewModel, the other
 * supplies the string key it is stored under.
 */
package com.melvolio.app.social.ui.dialogs;

import androidx.lifecycle.ViewModel;

public final class AcceptMessageViewModel_HiltModules {
  private AcceptMessageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AcceptMessageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.melvolio.app.social.ui.dialogs.AcceptMessageViewModel";
    }
  }
}
