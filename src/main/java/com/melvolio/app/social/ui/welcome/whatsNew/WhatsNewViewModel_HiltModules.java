/*
 * Groups two holders for WhatsNewViewModel: one binds it as a ViewModel, and one supplies its
 * fully qualified class name as a string key.
 */
package com.melvolio.app.social.ui.welcome.whatsNew;

import androidx.lifecycle.ViewModel;

public final class WhatsNewViewModel_HiltModules {
  private WhatsNewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WhatsNewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel";
    }
  }
}
