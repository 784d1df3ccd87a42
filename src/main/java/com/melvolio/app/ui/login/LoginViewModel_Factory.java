/*
 * Builds LoginViewModel instances from six dependency providers. The constructor or create stores
 * the providers. Each get() call pulls one value from every provider, casts it to its concrete
 * type and passes the results to newInstance, which calls the LoginViewModel constructor in the
 * same parameter order. newInstance can also be called directly with ready-made dependencies.
 */
package com.melvolio.app.ui.login;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.ContactUseCase;
import com.melvolio.app.domain.coreUseCase.LoginWithFacebookUse;
import com.melvolio.app.domain.coreUseCase.LoginWithGoogleUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

public final class LoginViewModel_Factory implements javax.inject.Provider {
  /**
   * All six providers are held untyped, so the casts in get() are the only check that each one
   * supplies the expected type.
   */
  private final javax.inject.Provider loginWithFacebookUseProvider;

  private final javax.inject.Provider loginWithGoogleUseCaseProvider;

  private final javax.inject.Provider preferenceStorageProvider;

  private final javax.inject.Provider loadingDialogViewProvider;

  private final javax.inject.Provider contactUseCaseProvider;

  private final javax.inject.Provider firebaseAnalyticsHelperProvider;

  public LoginViewModel_Factory(javax.inject.Provider loginWithFacebookUseProvider,
      javax.inject.Provider loginWithGoogleUseCaseProvider,
      javax.inject.Provider preferenceStorageProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider contactUseCaseProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider) {
    this.loginWithFacebookUseProvider = loginWithFacebookUseProvider;
    this.loginWithGoogleUseCaseProvider = loginWithGoogleUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Nothing is cached. Every call asks all six providers and returns a new LoginViewModel, and a
   * provider yielding the wrong type throws ClassCastException.
   */
  @Override
  public LoginViewModel get() {
    return newInstance((LoginWithFacebookUse) loginWithFacebookUseProvider.get(), (LoginWithGoogleUseCase) loginWithGoogleUseCaseProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (ContactUseCase) contactUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. All six parameters share the type
   * javax.inject.Provider, so a swapped argument compiles and only fails at the casts in get().
   */
  public static LoginViewModel_Factory create(
      javax.inject.Provider loginWithFacebookUseProvider,
      javax.inject.Provider loginWithGoogleUseCaseProvider,
      javax.inject.Provider preferenceStorageProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider contactUseCaseProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider) {
    return new LoginViewModel_Factory(loginWithFacebookUseProvider, loginWithGoogleUseCaseProvider, preferenceStorageProvider, loadingDialogViewProvider, contactUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Parameters are passed to the LoginViewModel constructor in exactly this order.
   */
  public static LoginViewModel newInstance(LoginWithFacebookUse loginWithFacebookUse,
      LoginWithGoogleUseCase loginWithGoogleUseCase, PreferenceStorage preferenceStorage,
      LoadingDialogView loadingDialogView, ContactUseCase contactUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new LoginViewModel(loginWithFacebookUse, loginWithGoogleUseCase, preferenceStorage, loadingDialogView, contactUseCase, firebaseAnalyticsHelper);
  }
}
