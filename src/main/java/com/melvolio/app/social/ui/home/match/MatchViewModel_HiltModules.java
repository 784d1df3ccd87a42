/*
 * Groups the module classes for MatchViewModel: one binds it under the ViewModel type, the other
 * supplies its fully qualified class name as a key string.
 */
package com.melvolio.app.social.ui.home.match;

import androidx.lifecycle.ViewModel;

public final class MatchViewModel_HiltModules {
  private MatchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MatchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.home.match.MatchViewModel";
    }
  }
}
