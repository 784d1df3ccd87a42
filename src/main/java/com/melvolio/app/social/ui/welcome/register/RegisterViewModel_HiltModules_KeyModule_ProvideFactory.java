/*
 * Exposes the RegisterViewModel key string through the Provider interface. get() and the static
 * provide() both read KeyModule.provide() and reject a null result, and create() always returns
 * the same shared instance.
 */
package com.melvolio.app.social.ui.welcome.register;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RegisterViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first loaded, so create() needs no
     * locking.
     */
    private static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
