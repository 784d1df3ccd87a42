/*
 * Exposes CoreMainViewModel's key string as a Provider<String>. get() and the static provide()
 * both read KeyModule.provide(), and Dagger's Preconditions throws if that returns null.
 */
package com.melvolio.app.ui.main;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreMainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreMainViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first used, so create() always returns this same instance.
     */
    private static final CoreMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
