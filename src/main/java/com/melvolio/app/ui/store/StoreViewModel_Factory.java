/*
 * Builds StoreViewModel instances by pulling one value from each of six providers: a loading
 * dialog view, the in-app manager, a Firebase Remote Config data source, preference storage, an
 * analytics helper and a promo code use case. Callers can use the factory object through get(), or
 * hand ready instances to newInstance.
 */
package com.melvolio.app.ui.store;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.user.PromoCodeUseCase;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class StoreViewModel_Factory implements Provider<StoreViewModel> {
  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<PromoCodeUseCase> promoCodeUseCaseProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency; nothing is fetched
   * until get() runs.
   */
  public StoreViewModel_Factory(Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PromoCodeUseCase> promoCodeUseCaseProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.promoCodeUseCaseProvider = promoCodeUseCaseProvider;
  }

  @Override
  public StoreViewModel get() {
    // Asks every provider once, in constructor parameter order, and passes the results to
    // newInstance, so each call returns a fresh StoreViewModel. Whether the six dependencies are
    // shared between view models depends on how their providers are scoped.
    return newInstance(loadingDialogViewProvider.get(), inAppManagerProvider.get(), firebaseRemoteConfigDataSourceProvider.get(), preferenceStorageProvider.get(), firebaseAnalyticsHelperProvider.get(), promoCodeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that need the factory object rather than a
   * view model.
   */
  public static StoreViewModel_Factory create(
      Provider<LoadingDialogView> loadingDialogViewProvider, Provider<InAppManager> inAppManagerProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PromoCodeUseCase> promoCodeUseCaseProvider) {
    return new StoreViewModel_Factory(loadingDialogViewProvider, inAppManagerProvider, firebaseRemoteConfigDataSourceProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider, promoCodeUseCaseProvider);
  }

  /**
   * Builds the view model from instances the caller already holds, without consulting any
   * provider; because get() routes through here, both paths construct StoreViewModel with the same
   * argument order.
   */
  public static StoreViewModel newInstance(LoadingDialogView loadingDialogView,
      InAppManager inAppManager, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource,
      PreferenceStorage preferenceStorage, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      PromoCodeUseCase promoCodeUseCase) {
    return new StoreViewModel(loadingDialogView, inAppManager, firebaseRemoteConfigDataSource, preferenceStorage, firebaseAnalyticsHelper, promoCodeUseCase);
  }
}
