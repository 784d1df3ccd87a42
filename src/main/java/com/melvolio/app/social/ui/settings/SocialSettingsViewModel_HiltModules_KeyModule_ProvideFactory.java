/*
 * Supplies the SocialSettingsViewModel key string through one shared factory instance returned by
 * create(). get() and the static provide() both return KeyModule's string after a null check.
 */
package com.melvolio.app.social.ui.settings;

import dagger.internal.Preconditions;

public final class SocialSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SocialSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SocialSettingsViewModel_HiltModules.KeyModule.provide();
    // Fails at once if KeyModule returns null, rather than letting a null key travel further.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialized, which happens on
   * the first create(), and JVM class initialization runs only once.
   */
  public static final class InstanceHolder {
    private static final SocialSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
