/*
 * Exposes the KeyModule class-name key as a Provider, returning it from both get() and the static
 * provide() after a not-null check.
 */
package com.melvolio.app.ui.fortune.category;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FortuneCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static FortuneCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FortuneCategoryViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The single instance is built when InstanceHolder is first touched, so create() hands back the
   * same object on every call.
   */
  public static final class InstanceHolder {
    private static final FortuneCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FortuneCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
