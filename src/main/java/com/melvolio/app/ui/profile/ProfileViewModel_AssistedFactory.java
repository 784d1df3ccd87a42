/*
 * Builds ProfileViewModel instances on request. Five Providers are stored at injection time, and
 * each create call asks every one of them for its value. The values go to the ProfileViewModel
 * constructor in a fixed order. The SavedStateHandle argument is ignored.
 */
package com.melvolio.app.ui.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.LocationUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.user.UpdateUserUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<UpdateUserUseCase> updateUserUseCase;

  private final Provider<LocationUseCase> locationUseCase;

  private final Provider<UserUseCase> userUseCase;

  private final Provider<PreferenceStorage> preferenceStorage;

  /**
   * Only stores the Providers, so a dependency that cannot be built fails at create time, not
   * here.
   */
  @Inject
  ProfileViewModel_AssistedFactory(Provider<LoadingDialogView> loadingDialogView,
      Provider<UpdateUserUseCase> updateUserUseCase, Provider<LocationUseCase> locationUseCase,
      Provider<UserUseCase> userUseCase, Provider<PreferenceStorage> preferenceStorage) {
    this.loadingDialogView = loadingDialogView;
    this.updateUserUseCase = updateUserUseCase;
    this.locationUseCase = locationUseCase;
    this.userUseCase = userUseCase;
    this.preferenceStorage = preferenceStorage;
  }

  /**
   * arg0 exists only to satisfy ViewModelAssistedFactory and is not forwarded.
   */
  @Override
  public ProfileViewModel create(SavedStateHandle arg0) {
    // The argument order must match ProfileViewModel's constructor. A throwing Provider aborts
    // creation.
    return new ProfileViewModel(loadingDialogView.get(), updateUserUseCase.get(), locationUseCase.get(), userUseCase.get(), preferenceStorage.get());
  }
}
