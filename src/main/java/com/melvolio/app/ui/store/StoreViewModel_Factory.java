package com.melvolio.app.ui.store;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.user.PromoCodeUseCase;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import om.a_2;

/**
 * Every get() creates a new StoreViewModel and pulls all six dependencies from their providers at
 * that moment. Nothing is cached here, so whether dependencies are shared depends on each
 * provider's scope.
 */
public final class StoreViewModel_Factory implements a_2<StoreViewModel> {
  private final a_2<LoadingDialogView> loadingDialogViewProvider;

  private final a_2<InAppManager> inAppManagerProvider;

  private final a_2<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final a_2<PreferenceStorage> preferenceStorageProvider;

  private final a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final a_2<PromoCodeUseCase> promoCodeUseCaseProvider;

  public StoreViewModel_Factory(a_2<LoadingDialogView> loadingDialogViewProvider,
      a_2<InAppManager> inAppManagerProvider,
      a_2<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      a_2<PreferenceStorage> preferenceStorageProvider,
      a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      a_2<PromoCodeUseCase> promoCodeUseCaseProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.promoCodeUseCaseProvider = promoCodeUseCaseProvider;
  }

  @Override
  public StoreViewModel get() {
    // The provider order must match newInstance's parameter order. All six types differ, so a
    // swapped pair fails to compile instead of binding the wrong object.
    return newInstance(loadingDialogViewProvider.get(), inAppManagerProvider.get(), firebaseRemoteConfigDataSourceProvider.get(), preferenceStorageProvider.get(), firebaseAnalyticsHelperProvider.get(), promoCodeUseCaseProvider.get());
  }

  public static StoreViewModel_Factory create(
      a_2<LoadingDialogView> loadingDialogViewProvider, a_2<InAppManager> inAppManagerProvider,
      a_2<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      a_2<PreferenceStorage> preferenceStorageProvider,
      a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      a_2<PromoCodeUseCase> promoCodeUseCaseProvider) {
    return new StoreViewModel_Factory(loadingDialogViewProvider, inAppManagerProvider, firebaseRemoteConfigDataSourceProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider, promoCodeUseCaseProvider);
  }

  /**
   * Builds the ViewModel from dependencies that are already resolved. Keep the parameter order
   * aligned with StoreViewModel's constructor.
   */
  public static StoreViewModel newInstance(LoadingDialogView loadingDialogView,
      InAppManager inAppManager, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource,
      PreferenceStorage preferenceStorage, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      PromoCodeUseCase promoCodeUseCase) {
    return new StoreViewModel(loadingDialogView, inAppManager, firebaseRemoteConfigDataSource, preferenceStorage, firebaseAnalyticsHelper, promoCodeUseCase);
  }
}
