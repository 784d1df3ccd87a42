/*
 * Supplies the BlockedProfilesViewModel key string through one shared factory instance from
 * create(). get() and the static provide() both return KeyModule's string after a null check.
 */
package com.melvolio.app.social.ui.settings.blockedProfiles;

import dagger.internal.Preconditions;

public final class BlockedProfilesViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static BlockedProfilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BlockedProfilesViewModel_HiltModules.KeyModule.provide();
    // Throws at once if KeyModule yields null, so a null key never reaches the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazy holder: INSTANCE is created when this class is first initialized, which happens on the
   * first create(). JVM class initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    private static final BlockedProfilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockedProfilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
