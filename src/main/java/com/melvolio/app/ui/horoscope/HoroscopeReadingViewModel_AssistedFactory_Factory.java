/*
 * Supplies HoroscopeReadingViewModel_AssistedFactory instances through Dagger's Factory interface,
 * holding the ten providers that factory needs. The static create method puts the providers into
 * the fields, get passes the fields to newInstance, and newInstance constructs the assisted
 * factory. No provider is resolved along this path, so no use case, manager or helper is built
 * until a view model is actually created. A caller that already holds the providers can call
 * newInstance on its own.
 */
package com.melvolio.app.ui.horoscope;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.FortuneRateUseCase;
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.manager.CreditManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeReadingViewModel_AssistedFactory_Factory implements Factory<HoroscopeReadingViewModel_AssistedFactory> {
  /**
   * All ten fields are final, are set once in the constructor, and are only read by get, which
   * forwards them unchanged.
   */
  private final Provider<FortuneRateUseCase> fortuneRateUseCaseProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<CreditManager> creditManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<CustomAdUseCase> customAdUseCaseProvider;

  private final Provider<LogsUseCase> logsUseCaseProvider;

  /**
   * Stores the providers as given and makes no null checks, so a null provider fails only later,
   * when the assisted factory calls get on it during create.
   */
  public HoroscopeReadingViewModel_AssistedFactory_Factory(
      Provider<FortuneRateUseCase> fortuneRateUseCaseProvider, Provider<AdManager> adManagerProvider,
      Provider<CreditManager> creditManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    this.fortuneRateUseCaseProvider = fortuneRateUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
    this.creditManagerProvider = creditManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.fortuneReadingAdUseCaseProvider = fortuneReadingAdUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.customAdUseCaseProvider = customAdUseCaseProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  @Override
  public HoroscopeReadingViewModel_AssistedFactory get() {
    return newInstance(fortuneRateUseCaseProvider, adManagerProvider, creditManagerProvider, preferenceStorageProvider, fortuneReadingAdUseCaseProvider, firebaseAnalyticsHelperProvider, remoteConfigDataSourceProvider, updateUserUseCaseProvider, customAdUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Static entry point equivalent to the public constructor. The parameter order here, in the
   * constructor, in newInstance and in the assisted factory's constructor must stay aligned,
   * because each step passes the ten providers by position.
   */
  public static HoroscopeReadingViewModel_AssistedFactory_Factory create(
      Provider<FortuneRateUseCase> fortuneRateUseCaseProvider, Provider<AdManager> adManagerProvider,
      Provider<CreditManager> creditManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    return new HoroscopeReadingViewModel_AssistedFactory_Factory(fortuneRateUseCaseProvider, adManagerProvider, creditManagerProvider, preferenceStorageProvider, fortuneReadingAdUseCaseProvider, firebaseAnalyticsHelperProvider, remoteConfigDataSourceProvider, updateUserUseCaseProvider, customAdUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Ignores the stored fields and builds the assisted factory from its arguments, in the order
   * received. It is in the same package, so it can reach the assisted factory's package-private
   * constructor.
   */
  public static HoroscopeReadingViewModel_AssistedFactory newInstance(
      Provider<FortuneRateUseCase> fortuneRateUseCase, Provider<AdManager> adManager,
      Provider<CreditManager> creditManager, Provider<PreferenceStorage> preferenceStorage,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSource,
      Provider<UpdateUserUseCase> updateUserUseCase, Provider<CustomAdUseCase> customAdUseCase,
      Provider<LogsUseCase> logsUseCase) {
    return new HoroscopeReadingViewModel_AssistedFactory(fortuneRateUseCase, adManager, creditManager, preferenceStorage, fortuneReadingAdUseCase, firebaseAnalyticsHelper, remoteConfigDataSource, updateUserUseCase, customAdUseCase, logsUseCase);
  }
}
