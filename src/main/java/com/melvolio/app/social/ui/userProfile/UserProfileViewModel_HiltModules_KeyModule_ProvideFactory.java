/*
 * Provider of the UserProfileViewModel key string. get() and the static provide() both read
 * KeyModule.provide() and check it is not null before returning it.
 */
package com.melvolio.app.social.ui.userProfile;

import javax.inject.Provider;

public final class UserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UserProfileViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holds the one shared factory, created when create() first touches this holder class, so every
   * create() call returns the same object.
   */
  public static final class InstanceHolder {
    private static final UserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
