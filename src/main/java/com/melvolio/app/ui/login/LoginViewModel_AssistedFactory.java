/*
 * Creates LoginViewModel instances. Dagger injects seven Providers covering third-party
 * registration, token login, preferences, user and contact data, the application use case and a
 * loading dialog view. The constructor only stores them; create resolves every Provider per call
 * and hands the results to LoginViewModel in its constructor order.
 */
package com.melvolio.app.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.ApplicationUseCase;
import com.melvolio.app.domain.ThirdPartyRegisterLoginUserUseCase;
import com.melvolio.app.domain.UserContactUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.login.LoginWithTokenUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  /**
   * Providers are held instead of instances, so building this factory asks Dagger for none of
   * these objects; that happens only inside create.
   */
  private final Provider<ThirdPartyRegisterLoginUserUseCase> thirdPartyRegisterLoginUserUseCase;

  private final Provider<LoginWithTokenUseCase> loginWithTokenUseCase;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<UserUseCase> userUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<ApplicationUseCase> applicationUseCase;

  private final Provider<UserContactUseCase> userContactUseCase;

  @Inject
  LoginViewModel_AssistedFactory(
      Provider<ThirdPartyRegisterLoginUserUseCase> thirdPartyRegisterLoginUserUseCase,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCase,
      Provider<PreferenceStorage> preferenceStorage, Provider<UserUseCase> userUseCase,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<ApplicationUseCase> applicationUseCase,
      Provider<UserContactUseCase> userContactUseCase) {
    this.thirdPartyRegisterLoginUserUseCase = thirdPartyRegisterLoginUserUseCase;
    this.loginWithTokenUseCase = loginWithTokenUseCase;
    this.preferenceStorage = preferenceStorage;
    this.userUseCase = userUseCase;
    this.loadingDialogView = loadingDialogView;
    this.applicationUseCase = applicationUseCase;
    this.userContactUseCase = userContactUseCase;
  }

  /**
   * Calls get on all seven Providers for each ViewModel. Whether repeated calls return the same
   * object is decided by each binding's scope, not here.
   */
  @Override
  public LoginViewModel create(SavedStateHandle savedStateHandle) {
    return new LoginViewModel(thirdPartyRegisterLoginUserUseCase.get(), loginWithTokenUseCase.get(), preferenceStorage.get(), userUseCase.get(), loadingDialogView.get(), applicationUseCase.get(), userContactUseCase.get());
  }
}
