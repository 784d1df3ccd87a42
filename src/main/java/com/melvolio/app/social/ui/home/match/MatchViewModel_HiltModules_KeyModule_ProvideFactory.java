/*
 * Provides MatchViewModel's key string through one shared, stateless instance.
 */
package com.melvolio.app.social.ui.home.match;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static MatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide and checks the result for null; the returned literal is never
   * null, so the check always passes.
   */
  public static String provide() {
    String key = MatchViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Class initialization of this holder on first access creates INSTANCE once, so every create()
   * returns the same object.
   */
  public static final class InstanceHolder {
    private static final MatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
