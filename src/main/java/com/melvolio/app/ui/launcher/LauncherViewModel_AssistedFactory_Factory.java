/*
 * Dagger factory for LauncherViewModel_AssistedFactory. It keeps the three Providers from its
 * constructor, and each time get runs it wraps those same Provider objects in a new assisted
 * factory via newInstance. The static create is the entry point for building this factory from the
 * graph.
 */
package com.melvolio.app.ui.launcher;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.LandingMainUseCase;
import com.melvolio.app.domain.login.LoginWithTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_AssistedFactory_Factory implements Factory<LauncherViewModel_AssistedFactory> {
  /**
   * None of these Providers is resolved here; they pass through untouched, so LauncherViewModel's
   * dependencies are fetched only when a ViewModel is created.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<LandingMainUseCase> useCaseProvider;

  private final Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider;

  public LauncherViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LandingMainUseCase> useCaseProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.useCaseProvider = useCaseProvider;
    this.loginWithTokenUseCaseProvider = loginWithTokenUseCaseProvider;
  }

  @Override
  public LauncherViewModel_AssistedFactory get() {
    return newInstance(preferenceStorageProvider, useCaseProvider, loginWithTokenUseCaseProvider);
  }

  public static LauncherViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LandingMainUseCase> useCaseProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider) {
    return new LauncherViewModel_AssistedFactory_Factory(preferenceStorageProvider, useCaseProvider, loginWithTokenUseCaseProvider);
  }

  /**
   * Called by get, this keeps the constructor call in one place, with arguments in the order the
   * assisted factory's constructor declares them.
   */
  public static LauncherViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorage, Provider<LandingMainUseCase> useCase,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCase) {
    return new LauncherViewModel_AssistedFactory(preferenceStorage, useCase, loginWithTokenUseCase);
  }
}
