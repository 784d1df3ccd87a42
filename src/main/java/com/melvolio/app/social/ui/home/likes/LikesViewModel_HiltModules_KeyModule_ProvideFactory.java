/*
 * Provider for LikesViewModel's key string. create() returns one shared instance that
 * InstanceHolder's static field builds on first access, and get() delegates to provide().
 */
package com.melvolio.app.social.ui.home.likes;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static LikesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LikesViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule yields null, which its string literal rules out.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final LikesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
