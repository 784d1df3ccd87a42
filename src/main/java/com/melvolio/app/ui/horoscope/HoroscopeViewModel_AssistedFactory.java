package com.melvolio.app.ui.horoscope;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.domain.coreUseCase.HoroscopeInfoUseCase;
import com.melvolio.app.domain.fortune.HoroscopeUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HoroscopeViewModel_AssistedFactory implements ViewModelAssistedFactory<HoroscopeViewModel> {
  private final Provider<HoroscopeUseCase> horoscopeUseCase;

  private final Provider<UpdateUserUseCase> updateUserUseCase;

  private final Provider<HoroscopeInfoUseCase> horoscopeInfoUseCase;

  @Inject
  HoroscopeViewModel_AssistedFactory(Provider<HoroscopeUseCase> horoscopeUseCase,
      Provider<UpdateUserUseCase> updateUserUseCase,
      Provider<HoroscopeInfoUseCase> horoscopeInfoUseCase) {
    this.horoscopeUseCase = horoscopeUseCase;
    this.updateUserUseCase = updateUserUseCase;
    this.horoscopeInfoUseCase = horoscopeInfoUseCase;
  }

  /**
   * The info use case's provider is resolved on every call, so each HoroscopeViewModel gets it as
   * its binding's scope dictates; the other two providers are not used.
   */
  @Override
  public HoroscopeViewModel create(SavedStateHandle arg0) {
    return new HoroscopeViewModel(horoscopeInfoUseCase.get());
  }
}
