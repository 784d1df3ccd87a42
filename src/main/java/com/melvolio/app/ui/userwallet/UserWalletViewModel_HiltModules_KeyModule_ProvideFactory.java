/*
 * Serves the UserWalletViewModel key as a Provider. Both get() and the static provide() pull it
 * from KeyModule and pass it through checkNotNull.
 */
package com.melvolio.app.ui.userwallet;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static UserWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UserWalletViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call and shared after that, because the factory holds no
     * state.
     */
    private static final UserWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserWalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
