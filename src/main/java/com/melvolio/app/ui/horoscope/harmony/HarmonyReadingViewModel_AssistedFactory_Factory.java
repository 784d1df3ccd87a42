/*
 * Supplies HarmonyReadingViewModel_AssistedFactory objects to the Dagger graph. It keeps the two
 * providers it was built with and hands them on unchanged, so nothing they supply is created here.
 */
package com.melvolio.app.ui.horoscope.harmony;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.fortune.HoroscopeLoveMatchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HarmonyReadingViewModel_AssistedFactory_Factory implements Factory<HarmonyReadingViewModel_AssistedFactory> {
  private final Provider<HoroscopeLoveMatchUseCase> horoscopeLoveMatchUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public HarmonyReadingViewModel_AssistedFactory_Factory(
      Provider<HoroscopeLoveMatchUseCase> horoscopeLoveMatchUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.horoscopeLoveMatchUseCaseProvider = horoscopeLoveMatchUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public HarmonyReadingViewModel_AssistedFactory get() {
    return newInstance(horoscopeLoveMatchUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same two providers in the same order.
   */
  public static HarmonyReadingViewModel_AssistedFactory_Factory create(
      Provider<HoroscopeLoveMatchUseCase> horoscopeLoveMatchUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new HarmonyReadingViewModel_AssistedFactory_Factory(horoscopeLoveMatchUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * Builds the assisted factory directly, and sits in the same package so it can reach that
   * class's package-private constructor.
   */
  public static HarmonyReadingViewModel_AssistedFactory newInstance(
      Provider<HoroscopeLoveMatchUseCase> horoscopeLoveMatchUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new HarmonyReadingViewModel_AssistedFactory(horoscopeLoveMatchUseCaseProvider, preferenceStorageProvider);
  }
}
