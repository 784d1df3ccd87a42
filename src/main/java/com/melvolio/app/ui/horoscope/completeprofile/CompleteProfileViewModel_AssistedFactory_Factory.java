/*
 * Dagger Factory for CompleteProfileViewModel_AssistedFactory. It keeps the four providers it is
 * built with, and get forwards them through the static newInstance to a fresh assisted factory
 * each time. The static create builds this Factory from the same four providers.
 */
package com.melvolio.app.ui.horoscope.completeprofile;

import com.melvolio.app.domain.LocationUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteProfileViewModel_AssistedFactory_Factory implements Factory<CompleteProfileViewModel_AssistedFactory> {
  /**
   * There is one provider per constructor parameter of the assisted factory, held unchanged for
   * this object's lifetime.
   */
  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public CompleteProfileViewModel_AssistedFactory_Factory(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public CompleteProfileViewModel_AssistedFactory get() {
    // Nothing is cached: every call returns a new assisted factory over the same providers.
    return newInstance(loadingDialogViewProvider, updateUserUseCaseProvider, locationUseCaseProvider, userUseCaseProvider);
  }

  public static CompleteProfileViewModel_AssistedFactory_Factory create(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    // Resolves nothing; the providers are only stored until get is called.
    return new CompleteProfileViewModel_AssistedFactory_Factory(loadingDialogViewProvider, updateUserUseCaseProvider, locationUseCaseProvider, userUseCaseProvider);
  }

  public static CompleteProfileViewModel_AssistedFactory newInstance(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    // The argument order matches the assisted factory's constructor. The four parameter types
    // differ, so a swapped argument is a compile error rather than a miswired dependency.
    return new CompleteProfileViewModel_AssistedFactory(loadingDialogViewProvider, updateUserUseCaseProvider, locationUseCaseProvider, userUseCaseProvider);
  }
}
