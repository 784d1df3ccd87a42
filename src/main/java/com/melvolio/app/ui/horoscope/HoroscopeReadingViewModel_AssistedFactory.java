/*
 * Builds a HoroscopeReadingViewModel on demand from ten injected providers through the
 * ViewModelAssistedFactory interface. The constructor stores the providers without resolving them.
 * Later, create calls get on every provider and passes the results to the view model's constructor
 * by position. The SavedStateHandle given to create is not used, so no saved state reaches the
 * view model from here.
 */
package com.melvolio.app.ui.horoscope;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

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

import javax.inject.Inject;
import javax.inject.Provider;

public final class HoroscopeReadingViewModel_AssistedFactory implements ViewModelAssistedFactory<HoroscopeReadingViewModel> {
  private final Provider<FortuneRateUseCase> fortuneRateUseCase;

  private final Provider<AdManager> adManager;

  private final Provider<CreditManager> creditManager;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper;

  private final Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSource;

  private final Provider<UpdateUserUseCase> updateUserUseCase;

  private final Provider<CustomAdUseCase> customAdUseCase;

  private final Provider<LogsUseCase> logsUseCase;

  /**
   * The constructor is package-private, so code outside com.melvolio.app.ui.horoscope can obtain
   * this factory only through injection or through the newInstance method of
   * HoroscopeReadingViewModel_AssistedFactory_Factory.
   */
  @Inject
  HoroscopeReadingViewModel_AssistedFactory(Provider<FortuneRateUseCase> fortuneRateUseCase,
      Provider<AdManager> adManager, Provider<CreditManager> creditManager,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSource,
      Provider<UpdateUserUseCase> updateUserUseCase, Provider<CustomAdUseCase> customAdUseCase,
      Provider<LogsUseCase> logsUseCase) {
    this.fortuneRateUseCase = fortuneRateUseCase;
    this.adManager = adManager;
    this.creditManager = creditManager;
    this.preferenceStorage = preferenceStorage;
    this.fortuneReadingAdUseCase = fortuneReadingAdUseCase;
    this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    this.remoteConfigDataSource = remoteConfigDataSource;
    this.updateUserUseCase = updateUserUseCase;
    this.customAdUseCase = customAdUseCase;
    this.logsUseCase = logsUseCase;
  }

  @Override
  public HoroscopeReadingViewModel create(SavedStateHandle arg0) {
    // All ten providers are resolved on each call, so each view model gets fresh or shared
    // dependencies according to each binding's scope. The argument order must match the parameter
    // order of the HoroscopeReadingViewModel constructor, because Java binds arguments by
    // position; moving one argument means moving the matching parameter too.
    return new HoroscopeReadingViewModel(fortuneRateUseCase.get(), adManager.get(), creditManager.get(), preferenceStorage.get(), fortuneReadingAdUseCase.get(), firebaseAnalyticsHelper.get(), remoteConfigDataSource.get(), updateUserUseCase.get(), customAdUseCase.get(), logsUseCase.get());
  }
}
