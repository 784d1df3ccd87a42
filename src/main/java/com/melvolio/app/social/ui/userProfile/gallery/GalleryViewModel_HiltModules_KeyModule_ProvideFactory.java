/*
 * Exposes GalleryViewModel's key string as a provider through one shared instance.
 */
package com.melvolio.app.social.ui.userProfile.gallery;

import dagger.internal.Preconditions;

public final class GalleryViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads the key from KeyModule and fails fast if it is null.
   */
  public static String provide() {
    String key = GalleryViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder class so the shared instance is created on the first create call.
   */
  public static final class InstanceHolder {
    private static final GalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
