/*
 * Provider for WhatsNewViewModel's string key. get and provide both read KeyModule.provide and
 * null-check the result. create returns the single InstanceHolder instance, which is built when
 * the holder class is first used.
 */
package com.melvolio.app.social.ui.welcome.whatsNew;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WhatsNewViewModel_HiltModules.KeyModule.provide();
    // Fails immediately if the key is null, instead of passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
