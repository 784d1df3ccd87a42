/*
 * Creates LauncherViewModel instances. Dagger injects Providers for preference storage, the
 * landing use case and token login, and create resolves all three at the moment a ViewModel is
 * built, passing them in constructor order.
 */
package com.melvolio.app.ui.launcher;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.LandingMainUseCase;
import com.melvolio.app.domain.login.LoginWithTokenUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LauncherViewModel_AssistedFactory implements ViewModelAssistedFactory<LauncherViewModel> {
  private final Provider<PreferenceStorage> preferenceStorage;

  /**
   * The field named useCase carries the LandingMainUseCase Provider and becomes the second
   * LauncherViewModel constructor argument.
   */
  private final Provider<LandingMainUseCase> useCase;

  private final Provider<LoginWithTokenUseCase> loginWithTokenUseCase;

  @Inject
  LauncherViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<LandingMainUseCase> useCase,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCase) {
    this.preferenceStorage = preferenceStorage;
    this.useCase = useCase;
    this.loginWithTokenUseCase = loginWithTokenUseCase;
  }

  @Override
  public LauncherViewModel create(SavedStateHandle savedStateHandle) {
    return new LauncherViewModel(preferenceStorage.get(), useCase.get(), loginWithTokenUseCase.get());
  }
}
