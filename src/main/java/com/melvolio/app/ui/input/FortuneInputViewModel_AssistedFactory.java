/*
 * Builds FortuneInputViewModel instances on request. Dagger injects one Provider per dependency,
 * and the constructor only stores them. create resolves each Provider at the moment a ViewModel is
 * needed, so dependencies are fetched per ViewModel rather than when this factory is built.
 */
package com.melvolio.app.ui.input;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.LocationUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FortuneInputViewModel_AssistedFactory implements ViewModelAssistedFactory<FortuneInputViewModel> {
  /**
   * Providers are stored instead of resolved values so that each create call asks the graph again.
   * Whether that yields a fresh or a shared object depends on the binding's scope.
   */
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<UpdateUserUseCase> updateUserUseCase;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<LocationUseCase> locationUseCase;

  private final Provider<UserUseCase> userUseCase;

  @Inject
  FortuneInputViewModel_AssistedFactory(Provider<LoadingDialogView> loadingDialogView,
      Provider<UpdateUserUseCase> updateUserUseCase, Provider<PreferenceStorage> preferenceStorage,
      Provider<LocationUseCase> locationUseCase, Provider<UserUseCase> userUseCase) {
    this.loadingDialogView = loadingDialogView;
    this.updateUserUseCase = updateUserUseCase;
    this.preferenceStorage = preferenceStorage;
    this.locationUseCase = locationUseCase;
    this.userUseCase = userUseCase;
  }

  @Override
  public FortuneInputViewModel create(SavedStateHandle savedStateHandle) {
    return new FortuneInputViewModel(loadingDialogView.get(), updateUserUseCase.get(), preferenceStorage.get(), locationUseCase.get(), userUseCase.get());
  }
}
