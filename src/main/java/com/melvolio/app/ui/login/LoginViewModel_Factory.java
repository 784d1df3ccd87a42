package com.melvolio.app.ui.login;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.ContactUseCase;
import com.melvolio.app.domain.coreUseCase.LoginWithFacebookUse;
import com.melvolio.app.domain.coreUseCase.LoginWithGoogleUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

/**
 * Builds a fresh LoginViewModel on every get(). No instance is cached here.
 */
public final class LoginViewModel_Factory implements om.a_2 {
  private final om.a_2 loginWithFacebookUseProvider;

  private final om.a_2 loginWithGoogleUseCaseProvider;

  private final om.a_2 preferenceStorageProvider;

  private final om.a_2 loadingDialogViewProvider;

  private final om.a_2 contactUseCaseProvider;

  private final om.a_2 firebaseAnalyticsHelperProvider;

  /**
   * All six parameters share one type, so a swapped argument still compiles. The mix-up only
   * surfaces as a ClassCastException or a wrong dependency when get() runs.
   */
  public LoginViewModel_Factory(om.a_2 loginWithFacebookUseProvider,
      om.a_2 loginWithGoogleUseCaseProvider,
      om.a_2 preferenceStorageProvider,
      om.a_2 loadingDialogViewProvider,
      om.a_2 contactUseCaseProvider,
      om.a_2 firebaseAnalyticsHelperProvider) {
    this.loginWithFacebookUseProvider = loginWithFacebookUseProvider;
    this.loginWithGoogleUseCaseProvider = loginWithGoogleUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each get() result is cast to its dependency type. A provider wired to the wrong type fails
    // here, not at construction.
    return newInstance((LoginWithFacebookUse) loginWithFacebookUseProvider.get(), (LoginWithGoogleUseCase) loginWithGoogleUseCaseProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (ContactUseCase) contactUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Arguments are stored positionally, so the order must match the constructor.
   */
  public static LoginViewModel_Factory create(
      om.a_2 loginWithFacebookUseProvider,
      om.a_2 loginWithGoogleUseCaseProvider,
      om.a_2 preferenceStorageProvider,
      om.a_2 loadingDialogViewProvider,
      om.a_2 contactUseCaseProvider,
      om.a_2 firebaseAnalyticsHelperProvider) {
    return new LoginViewModel_Factory(loginWithFacebookUseProvider, loginWithGoogleUseCaseProvider, preferenceStorageProvider, loadingDialogViewProvider, contactUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, bypassing the providers.
   */
  public static LoginViewModel newInstance(LoginWithFacebookUse loginWithFacebookUse,
      LoginWithGoogleUseCase loginWithGoogleUseCase, PreferenceStorage preferenceStorage,
      LoadingDialogView loadingDialogView, ContactUseCase contactUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new LoginViewModel(loginWithFacebookUse, loginWithGoogleUseCase, preferenceStorage, loadingDialogView, contactUseCase, firebaseAnalyticsHelper);
  }
}
