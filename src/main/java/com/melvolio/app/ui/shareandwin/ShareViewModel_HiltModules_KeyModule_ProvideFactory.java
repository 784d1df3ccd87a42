/*
 * Serves the ShareViewModel key as a Provider<String>. create() returns one shared instance, built
 * when InstanceHolder is first loaded, and provide() passes the key through Dagger's Preconditions
 * null check before returning it.
 */
package com.melvolio.app.ui.shareandwin;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ShareViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
