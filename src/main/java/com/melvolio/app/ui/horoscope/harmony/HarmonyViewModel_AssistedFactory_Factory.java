/*
 * Produces HarmonyViewModel_AssistedFactory objects for the Dagger graph from three providers: the
 * sign use case, preference storage and the analytics helper. The providers are stored at
 * construction and passed through unchanged by get, so nothing they supply is created until the
 * resulting factory builds a view model.
 */
package com.melvolio.app.ui.horoscope.harmony;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.fortune.HoroscopeSignUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HarmonyViewModel_AssistedFactory_Factory implements Factory<HarmonyViewModel_AssistedFactory> {
  private final Provider<HoroscopeSignUseCase> horoscopeSignUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public HarmonyViewModel_AssistedFactory_Factory(
      Provider<HoroscopeSignUseCase> horoscopeSignUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.horoscopeSignUseCaseProvider = horoscopeSignUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public HarmonyViewModel_AssistedFactory get() {
    return newInstance(horoscopeSignUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Static wrapper around the constructor; its parameter order matches the instance constructor
   * and must stay in step with it.
   */
  public static HarmonyViewModel_AssistedFactory_Factory create(
      Provider<HoroscopeSignUseCase> horoscopeSignUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HarmonyViewModel_AssistedFactory_Factory(horoscopeSignUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Can be called without an instance of this class, and being in the same package lets it reach
   * the assisted factory's package-private constructor.
   */
  public static HarmonyViewModel_AssistedFactory newInstance(
      Provider<HoroscopeSignUseCase> horoscopeSignUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HarmonyViewModel_AssistedFactory(horoscopeSignUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider);
  }
}
