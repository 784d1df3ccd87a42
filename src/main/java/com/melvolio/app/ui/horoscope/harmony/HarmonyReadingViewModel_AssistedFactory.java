/*
 * Builds HarmonyReadingViewModel instances from two providers, the love-match use case and
 * preference storage, which are resolved only when create runs and not when this factory is built.
 */
package com.melvolio.app.ui.horoscope.harmony;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.fortune.HoroscopeLoveMatchUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HarmonyReadingViewModel_AssistedFactory implements ViewModelAssistedFactory<HarmonyReadingViewModel> {
  private final Provider<HoroscopeLoveMatchUseCase> horoscopeLoveMatchUseCase;

  private final Provider<PreferenceStorage> preferenceStorage;

  @Inject
  HarmonyReadingViewModel_AssistedFactory(
      Provider<HoroscopeLoveMatchUseCase> horoscopeLoveMatchUseCase,
      Provider<PreferenceStorage> preferenceStorage) {
    this.horoscopeLoveMatchUseCase = horoscopeLoveMatchUseCase;
    this.preferenceStorage = preferenceStorage;
  }

  @Override
  public HarmonyReadingViewModel create(SavedStateHandle arg0) {
    return new HarmonyReadingViewModel(horoscopeLoveMatchUseCase.get(), preferenceStorage.get());
  }
}
