/*
 * Exposes the LimitViewModel key as a Provider<String>, served from one shared factory instance.
 */
package com.melvolio.app.social.ui.dialogs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create() call, yielding one instance without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LimitViewModel_HiltModules.KeyModule.provide();
    // Throws rather than returning if the module ever produces a null key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
