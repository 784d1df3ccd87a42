/*
 * Exposes the CoreLoginViewModel key string through the Provider interface. get() and the static
 * provide() both read KeyModule.provide() and reject a null result, and create() always returns
 * the same shared instance.
 */
package com.melvolio.app.social.ui.welcome.login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CoreLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CoreLoginViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first loaded, so create() needs no
     * locking.
     */
    private static final CoreLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
