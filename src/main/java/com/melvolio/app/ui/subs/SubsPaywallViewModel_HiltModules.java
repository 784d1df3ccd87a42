/*
 * Groups two Hilt modules for SubsPaywallViewModel: one returns a key string equal to its fully
 * qualified class name, and one binds it as a ViewModel.
 */
package com.melvolio.app.ui.subs;

import androidx.lifecycle.ViewModel;

public final class SubsPaywallViewModel_HiltModules {
  private SubsPaywallViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.subs.SubsPaywallViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubsPaywallViewModel vm);
  }
}
