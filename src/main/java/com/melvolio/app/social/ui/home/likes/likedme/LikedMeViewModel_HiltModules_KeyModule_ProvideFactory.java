/*
 * Provides LikedMeViewModel's key string through one shared, stateless instance.
 */
package com.melvolio.app.social.ui.home.likes.likedme;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikedMeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static LikedMeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide and checks that the result is non-null; since that method
   * returns a constant literal, the check always passes.
   */
  public static String provide() {
    String key = LikedMeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created once, lazily, and
   * every create() returns it.
   */
  public static final class InstanceHolder {
    private static final LikedMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedMeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
