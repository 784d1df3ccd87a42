/*
 * Offers the WelcomeViewModel key as a Provider. Both get() and the static provide() read
 * KeyModule.provide() and reject null through checkNotNull.
 */
package com.melvolio.app.ui.welcome;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WelcomeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when create() is first called and reused after that, since the factory carries no
     * state.
     */
    private static final WelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
