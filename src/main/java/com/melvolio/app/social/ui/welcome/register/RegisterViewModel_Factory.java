/*
 * Builds RegisterViewModel instances for dependency injection from four stored providers: the
 * register use case, the analytics helper, the loading dialog view and preference storage.
 * create() and the constructor only keep the providers. Each get() call resolves all four, casts
 * them and passes them to newInstance in that order.
 */
package com.melvolio.app.social.ui.welcome.register;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Provider {
  private final Provider registerWithMelvolioUseCaseProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  private final Provider loadingDialogViewProvider;

  private final Provider preferenceStorageProvider;

  public RegisterViewModel_Factory(Provider registerWithMelvolioUseCaseProvider,
      Provider firebaseAnalyticsHelperProvider, Provider loadingDialogViewProvider,
      Provider preferenceStorageProvider) {
    this.registerWithMelvolioUseCaseProvider = registerWithMelvolioUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public RegisterViewModel get() {
    // All four providers are asked again on every call, so any sharing of instances depends on
    // each provider's scope. A mismatched type fails with ClassCastException at its cast.
    return newInstance((RegisterWithMelvolioUseCase) registerWithMelvolioUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider registerWithMelvolioUseCaseProvider,
      Provider firebaseAnalyticsHelperProvider, Provider loadingDialogViewProvider,
      Provider preferenceStorageProvider) {
    return new RegisterViewModel_Factory(registerWithMelvolioUseCaseProvider, firebaseAnalyticsHelperProvider, loadingDialogViewProvider, preferenceStorageProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already has. Note that the
   * analytics helper comes before the loading dialog view here, unlike in the login factory.
   */
  public static RegisterViewModel newInstance(
      RegisterWithMelvolioUseCase registerWithMelvolioUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, LoadingDialogView loadingDialogView,
      PreferenceStorage preferenceStorage) {
    return new RegisterViewModel(registerWithMelvolioUseCase, firebaseAnalyticsHelper, loadingDialogView, preferenceStorage);
  }
}
