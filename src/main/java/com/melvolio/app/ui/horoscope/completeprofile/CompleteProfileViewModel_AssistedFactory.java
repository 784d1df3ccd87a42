/*
 * Builds CompleteProfileViewModel instances. Dagger injects four dependency providers, and each
 * create call asks every provider for an instance. It then passes them to a new
 * CompleteProfileViewModel in the order the view model's constructor declares them.
 */
package com.melvolio.app.ui.horoscope.completeprofile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.domain.LocationUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CompleteProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<CompleteProfileViewModel> {
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<UpdateUserUseCase> updateUserUseCase;

  private final Provider<LocationUseCase> locationUseCase;

  private final Provider<UserUseCase> userUseCase;

  @Inject
  CompleteProfileViewModel_AssistedFactory(Provider<LoadingDialogView> loadingDialogView,
      Provider<UpdateUserUseCase> updateUserUseCase, Provider<LocationUseCase> locationUseCase,
      Provider<UserUseCase> userUseCase) {
    this.loadingDialogView = loadingDialogView;
    this.updateUserUseCase = updateUserUseCase;
    this.locationUseCase = locationUseCase;
    this.userUseCase = userUseCase;
  }

  @Override
  public CompleteProfileViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is unused. Providers are resolved here, at creation time, so
    // each binding's scope decides whether instances are shared between view models.
    return new CompleteProfileViewModel(loadingDialogView.get(), updateUserUseCase.get(), locationUseCase.get(), userUseCase.get());
  }
}
