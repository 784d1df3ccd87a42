/*
 * Serves the StoreViewModel key as a Provider<String>. create() returns one shared instance, built
 * when InstanceHolder is first loaded, and provide() passes the key through Dagger's Preconditions
 * null check before returning it.
 */
package com.melvolio.app.ui.store;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StoreViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StoreViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
