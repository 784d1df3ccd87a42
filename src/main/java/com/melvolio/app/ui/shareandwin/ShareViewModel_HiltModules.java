/*
 * Groups two Hilt modules for ShareViewModel: one returns a key string equal to its fully
 * qualified class name, and one binds it as a ViewModel.
 */
package com.melvolio.app.ui.shareandwin;

import androidx.lifecycle.ViewModel;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.shareandwin.ShareViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShareViewModel vm);
  }
}
