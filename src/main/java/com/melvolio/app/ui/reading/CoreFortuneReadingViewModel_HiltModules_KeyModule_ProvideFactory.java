/*
 * Exposes the CoreFortuneReadingViewModel key from KeyModule as a Provider, sharing one stateless
 * instance through a holder class.
 */
package com.melvolio.app.ui.reading;

public final class CoreFortuneReadingViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CoreFortuneReadingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key is a string literal, so the Dagger null check throws only if KeyModule.provide is
   * changed to return null.
   */
  public static String provide() {
    String key = CoreFortuneReadingViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, so create always
     * returns this same object.
     */
    private static final CoreFortuneReadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreFortuneReadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
