/*
 * Holds an abstract binder that types UserWalletViewModel as a ViewModel, and a key holder that
 * returns that class's fully qualified name as a string.
 */
package com.melvolio.app.ui.userwallet;

import androidx.lifecycle.ViewModel;

public final class UserWalletViewModel_HiltModules {
  private UserWalletViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserWalletViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.userwallet.UserWalletViewModel";
    }
  }
}
