package com.melvolio.app.ui.horoscope;

import com.melvolio.app.domain.fortune.HoroscopeUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeViewModel_AssistedFactory_Factory implements Factory<HoroscopeViewModel_AssistedFactory> {
  private final Provider<HoroscopeUseCase> horoscopeUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  public HoroscopeViewModel_AssistedFactory_Factory(
      Provider<HoroscopeUseCase> horoscopeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    this.horoscopeUseCaseProvider = horoscopeUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
  }

  /**
   * Returns a new assisted factory on each call. The providers are passed unresolved, so neither
   * use case is built until create runs.
   */
  @Override
  public HoroscopeViewModel_AssistedFactory get() {
    return newInstance(horoscopeUseCaseProvider, updateUserUseCaseProvider);
  }

  public static HoroscopeViewModel_AssistedFactory_Factory create(
      Provider<HoroscopeUseCase> horoscopeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    return new HoroscopeViewModel_AssistedFactory_Factory(horoscopeUseCaseProvider, updateUserUseCaseProvider);
  }

  /**
   * Direct construction path; argument order mirrors the assisted factory's constructor.
   */
  public static HoroscopeViewModel_AssistedFactory newInstance(
      Provider<HoroscopeUseCase> horoscopeUseCase, Provider<UpdateUserUseCase> updateUserUseCase) {
    return new HoroscopeViewModel_AssistedFactory(horoscopeUseCase, updateUserUseCase);
  }
}
