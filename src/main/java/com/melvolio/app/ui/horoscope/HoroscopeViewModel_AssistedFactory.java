package com.melvolio.app.ui.horoscope;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.domain.fortune.HoroscopeUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HoroscopeViewModel_AssistedFactory implements ViewModelAssistedFactory<HoroscopeViewModel> {
  private final Provider<HoroscopeUseCase> horoscopeUseCase;

  private final Provider<UpdateUserUseCase> updateUserUseCase;

  @Inject
  HoroscopeViewModel_AssistedFactory(Provider<HoroscopeUseCase> horoscopeUseCase,
      Provider<UpdateUserUseCase> updateUserUseCase) {
    this.horoscopeUseCase = horoscopeUseCase;
    this.updateUserUseCase = updateUserUseCase;
  }

  /**
   * Both providers are resolved on every call, so each HoroscopeViewModel gets collaborators as
   * their bindings' scopes dictate, passed in constructor order.
   */
  @Override
  public HoroscopeViewModel create(SavedStateHandle arg0) {
    return new HoroscopeViewModel(horoscopeUseCase.get(), updateUserUseCase.get());
  }
}
