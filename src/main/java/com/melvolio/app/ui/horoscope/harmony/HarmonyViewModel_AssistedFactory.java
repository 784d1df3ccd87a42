/*
 * Builds HarmonyViewModel instances, each given a sign use case, preference storage and an
 * analytics helper, drawn from providers when create is called and not when this factory is built.
 */
package com.melvolio.app.ui.horoscope.harmony;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.fortune.HoroscopeSignUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HarmonyViewModel_AssistedFactory implements ViewModelAssistedFactory<HarmonyViewModel> {
  private final Provider<HoroscopeSignUseCase> horoscopeSignUseCase;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper;

  @Inject
  HarmonyViewModel_AssistedFactory(Provider<HoroscopeSignUseCase> horoscopeSignUseCase,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper) {
    this.horoscopeSignUseCase = horoscopeSignUseCase;
    this.preferenceStorage = preferenceStorage;
    this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @Override
  public HarmonyViewModel create(SavedStateHandle arg0) {
    return new HarmonyViewModel(horoscopeSignUseCase.get(), preferenceStorage.get(), firebaseAnalyticsHelper.get());
  }
}
