/*
 * Serves the ReamingViewModel key string as a Provider. create returns one shared instance, held
 * lazily in InstanceHolder, and get delegates to the static provide.
 */
package com.melvolio.app.ui.reamingtime;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReamingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ReamingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ReamingViewModel_HiltModules.KeyModule.provide();
    // Dagger's Preconditions throws if KeyModule returns null, so callers never receive a null
    // key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ReamingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReamingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
