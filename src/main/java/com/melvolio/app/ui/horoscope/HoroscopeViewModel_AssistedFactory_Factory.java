/*
 * Supplies HoroscopeViewModel_AssistedFactory instances through Dagger's Factory interface from
 * three stored providers. The static create method builds this object, get passes its fields to
 * newInstance, and newInstance calls the assisted factory's constructor. The providers stay
 * unresolved along the whole path.
 */
package com.melvolio.app.ui.horoscope;

import com.melvolio.app.domain.coreUseCase.HoroscopeInfoUseCase;
import com.melvolio.app.domain.fortune.HoroscopeUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeViewModel_AssistedFactory_Factory implements Factory<HoroscopeViewModel_AssistedFactory> {
  private final Provider<HoroscopeUseCase> horoscopeUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<HoroscopeInfoUseCase> horoscopeInfoUseCaseProvider;

  /**
   * All three providers must be supplied here even though only one is used later. None of them is
   * checked for null.
   */
  public HoroscopeViewModel_AssistedFactory_Factory(
      Provider<HoroscopeUseCase> horoscopeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<HoroscopeInfoUseCase> horoscopeInfoUseCaseProvider) {
    this.horoscopeUseCaseProvider = horoscopeUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.horoscopeInfoUseCaseProvider = horoscopeInfoUseCaseProvider;
  }

  /**
   * Returns a new assisted factory on each call. The providers are passed unresolved, so no
   * use case is built until create runs.
   */
  @Override
  public HoroscopeViewModel_AssistedFactory get() {
    return newInstance(horoscopeUseCaseProvider, updateUserUseCaseProvider, horoscopeInfoUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor. Keep its parameter order aligned with newInstance and
   * with the assisted factory's constructor, because the providers are passed by position.
   */
  public static HoroscopeViewModel_AssistedFactory_Factory create(
      Provider<HoroscopeUseCase> horoscopeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<HoroscopeInfoUseCase> horoscopeInfoUseCaseProvider) {
    return new HoroscopeViewModel_AssistedFactory_Factory(horoscopeUseCaseProvider, updateUserUseCaseProvider, horoscopeInfoUseCaseProvider);
  }

  /**
   * Builds the assisted factory directly from the given providers, without using this object's
   * fields.
   */
  public static HoroscopeViewModel_AssistedFactory newInstance(
      Provider<HoroscopeUseCase> horoscopeUseCase, Provider<UpdateUserUseCase> updateUserUseCase,
      Provider<HoroscopeInfoUseCase> horoscopeInfoUseCase) {
    return new HoroscopeViewModel_AssistedFactory(horoscopeUseCase, updateUserUseCase, horoscopeInfoUseCase);
  }
}
