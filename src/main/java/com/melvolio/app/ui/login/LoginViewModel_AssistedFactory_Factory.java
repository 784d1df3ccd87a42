/*
 * Dagger factory for LoginViewModel_AssistedFactory. Its constructor captures seven Providers, and
 * get forwards those same Provider objects, unresolved, through newInstance into a new assisted
 * factory. The login dependencies are therefore first requested only when that factory creates a
 * LoginViewModel. The static create builds this factory from Providers supplied by the graph, and
 * newInstance is the one construction step that both get and outside callers can use.
 */
package com.melvolio.app.ui.login;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.ApplicationUseCase;
import com.melvolio.app.domain.ThirdPartyRegisterLoginUserUseCase;
import com.melvolio.app.domain.UserContactUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.login.LoginWithTokenUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  /**
   * Field order matches the parameters of the constructor, get, create and newInstance. All seven
   * have distinct types, so a misplaced argument fails to compile rather than wiring the wrong
   * dependency.
   */
  private final Provider<ThirdPartyRegisterLoginUserUseCase> thirdPartyRegisterLoginUserUseCaseProvider;

  private final Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<UserContactUseCase> userContactUseCaseProvider;

  public LoginViewModel_AssistedFactory_Factory(
      Provider<ThirdPartyRegisterLoginUserUseCase> thirdPartyRegisterLoginUserUseCaseProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<UserContactUseCase> userContactUseCaseProvider) {
    this.thirdPartyRegisterLoginUserUseCaseProvider = thirdPartyRegisterLoginUserUseCaseProvider;
    this.loginWithTokenUseCaseProvider = loginWithTokenUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.userContactUseCaseProvider = userContactUseCaseProvider;
  }

  /**
   * Each call yields a separate assisted factory, because newInstance runs the constructor every
   * time. The Provider fields themselves are shared between all factories made this way.
   */
  @Override
  public LoginViewModel_AssistedFactory get() {
    return newInstance(thirdPartyRegisterLoginUserUseCaseProvider, loginWithTokenUseCaseProvider, preferenceStorageProvider, userUseCaseProvider, loadingDialogViewProvider, applicationUseCaseProvider, userContactUseCaseProvider);
  }

  /**
   * Static entry point that builds this factory from the seven Providers. It performs no checks,
   * so a null Provider surfaces only later, when a ViewModel is created and get is called on it.
   */
  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<ThirdPartyRegisterLoginUserUseCase> thirdPartyRegisterLoginUserUseCaseProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<UserContactUseCase> userContactUseCaseProvider) {
    return new LoginViewModel_AssistedFactory_Factory(thirdPartyRegisterLoginUserUseCaseProvider, loginWithTokenUseCaseProvider, preferenceStorageProvider, userUseCaseProvider, loadingDialogViewProvider, applicationUseCaseProvider, userContactUseCaseProvider);
  }

  /**
   * Called by get to construct the assisted factory with the Providers passed in, in the same
   * order as its constructor parameters.
   */
  public static LoginViewModel_AssistedFactory newInstance(
      Provider<ThirdPartyRegisterLoginUserUseCase> thirdPartyRegisterLoginUserUseCase,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCase,
      Provider<PreferenceStorage> preferenceStorage, Provider<UserUseCase> userUseCase,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<ApplicationUseCase> applicationUseCase,
      Provider<UserContactUseCase> userContactUseCase) {
    return new LoginViewModel_AssistedFactory(thirdPartyRegisterLoginUserUseCase, loginWithTokenUseCase, preferenceStorage, userUseCase, loadingDialogView, applicationUseCase, userContactUseCase);
  }
}
