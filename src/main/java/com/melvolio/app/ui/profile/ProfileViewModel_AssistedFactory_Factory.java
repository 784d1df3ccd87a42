/*
 * Exposes ProfileViewModel_AssistedFactory to the dependency graph as a Factory. It keeps five
 * Providers and, on each get, passes those same Provider objects through newInstance into a new
 * assisted factory. None of them is resolved at that point. Nothing is cached, so every get
 * returns a separate assisted factory that shares these Providers.
 */
package com.melvolio.app.ui.profile;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.LocationUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  /**
   * Stores the Providers without resolving any of them.
   */
  public ProfileViewModel_AssistedFactory_Factory(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * Each call returns a new ProfileViewModel_AssistedFactory. The Providers inside it are resolved
   * only when that factory creates a ViewModel.
   */
  @Override
  public ProfileViewModel_AssistedFactory get() {
    return newInstance(loadingDialogViewProvider, updateUserUseCaseProvider, locationUseCaseProvider, userUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * Static shortcut for the constructor. A null Provider is kept and fails only later, when get is
   * called on it.
   */
  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(loadingDialogViewProvider, updateUserUseCaseProvider, locationUseCaseProvider, userUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * The parameter order follows the assisted factory's constructor, which stores these exact
   * Provider references.
   */
  public static ProfileViewModel_AssistedFactory newInstance(
      Provider<LoadingDialogView> loadingDialogView,
      Provider<UpdateUserUseCase> updateUserUseCase, Provider<LocationUseCase> locationUseCase,
      Provider<UserUseCase> userUseCase, Provider<PreferenceStorage> preferenceStorage) {
    return new ProfileViewModel_AssistedFactory(loadingDialogView, updateUserUseCase, locationUseCase, userUseCase, preferenceStorage);
  }
}
