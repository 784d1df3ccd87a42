/*
 * Dagger factory that produces FortuneInputViewModel_AssistedFactory objects. It holds the five
 * Providers it was built with, and on each get it passes those same Provider objects, not their
 * values, into a new assisted factory. The static create builds this factory from the graph's
 * Providers. The static newInstance is the construction step get uses, and any code that already
 * holds Providers can call it too, so both paths give identical wiring.
 */
package com.melvolio.app.ui.input;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.LocationUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortuneInputViewModel_AssistedFactory_Factory implements Factory<FortuneInputViewModel_AssistedFactory> {
  /**
   * Each field is handed on unchanged, and this class never calls get on any of them, so no
   * dependency is resolved until the assisted factory creates a ViewModel.
   */
  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public FortuneInputViewModel_AssistedFactory_Factory(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * Returns a new assisted factory on every call, since newInstance runs its constructor each
   * time; any reuse must come from the caller.
   */
  @Override
  public FortuneInputViewModel_AssistedFactory get() {
    return newInstance(loadingDialogViewProvider, updateUserUseCaseProvider, preferenceStorageProvider, locationUseCaseProvider, userUseCaseProvider);
  }

  public static FortuneInputViewModel_AssistedFactory_Factory create(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new FortuneInputViewModel_AssistedFactory_Factory(loadingDialogViewProvider, updateUserUseCaseProvider, preferenceStorageProvider, locationUseCaseProvider, userUseCaseProvider);
  }

  public static FortuneInputViewModel_AssistedFactory newInstance(
      Provider<LoadingDialogView> loadingDialogView, Provider<UpdateUserUseCase> updateUserUseCase,
      Provider<PreferenceStorage> preferenceStorage, Provider<LocationUseCase> locationUseCase,
      Provider<UserUseCase> userUseCase) {
    return new FortuneInputViewModel_AssistedFactory(loadingDialogView, updateUserUseCase, preferenceStorage, locationUseCase, userUseCase);
  }
}
