/*
 * Serves the SettingsViewModel key string as a Provider. create returns one shared instance, held
 * lazily in InstanceHolder, and get delegates to the static provide.
 */
package com.melvolio.app.ui.settings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SettingsViewModel_HiltModules.KeyModule.provide();
    // Dagger's Preconditions throws if KeyModule returns null, so callers never receive a null
    // key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
