/*
 * Builds LoginViewModel instances for dependency injection from six stored providers: two login
 * use cases, the loading dialog view, the analytics helper, the ads manager and preference
 * storage. The constructor and create() only store the providers. No dependency is resolved until
 * get() runs, which pulls a value from every provider, casts each one and hands all six to
 * newInstance in constructor order.
 */
package com.melvolio.app.social.ui.welcome.login;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.user.signin.LoginForMelvolioUseCase;
import com.melvolio.app.social.domain.user.signin.LoginWithMelvolioUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Provider {
  private final Provider loginForMelvolioUseCaseProvider;

  private final Provider loginWithMelvolioUseCaseProvider;

  private final Provider loadingDialogViewProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  private final Provider adsManagerProvider;

  private final Provider preferenceStorageProvider;

  public LoginViewModel_Factory(Provider loginForMelvolioUseCaseProvider,
      Provider loginWithMelvolioUseCaseProvider, Provider loadingDialogViewProvider,
      Provider firebaseAnalyticsHelperProvider, Provider adsManagerProvider,
      Provider preferenceStorageProvider) {
    this.loginForMelvolioUseCaseProvider = loginForMelvolioUseCaseProvider;
    this.loginWithMelvolioUseCaseProvider = loginWithMelvolioUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LoginViewModel get() {
    // All six providers are resolved again on each call, so whether instances are shared depends
    // on how each provider is scoped. A value of the wrong type fails with ClassCastException at
    // its cast.
    return newInstance((LoginForMelvolioUseCase) loginForMelvolioUseCaseProvider.get(), (LoginWithMelvolioUseCase) loginWithMelvolioUseCaseProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (AdsManager) adsManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static LoginViewModel_Factory create(Provider loginForMelvolioUseCaseProvider,
      Provider loginWithMelvolioUseCaseProvider, Provider loadingDialogViewProvider,
      Provider firebaseAnalyticsHelperProvider, Provider adsManagerProvider,
      Provider preferenceStorageProvider) {
    return new LoginViewModel_Factory(loginForMelvolioUseCaseProvider, loginWithMelvolioUseCaseProvider, loadingDialogViewProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, preferenceStorageProvider);
  }

  /**
   * The argument order must match the LoginViewModel constructor, because the dependencies are
   * passed by position.
   */
  public static LoginViewModel newInstance(LoginForMelvolioUseCase loginForMelvolioUseCase,
      LoginWithMelvolioUseCase loginWithMelvolioUseCase, LoadingDialogView loadingDialogView,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager,
      PreferenceStorage preferenceStorage) {
    return new LoginViewModel(loginForMelvolioUseCase, loginWithMelvolioUseCase, loadingDialogView, firebaseAnalyticsHelper, adsManager, preferenceStorage);
  }
}
