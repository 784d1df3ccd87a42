/*
 * Builds MainViewModel instances from nine providers: a remote-config refresh use case, the remote
 * config data source, preference storage, the loading dialog view, and the in-app, analytics,
 * credit, ads and social data managers. The constructor and create only keep the providers. get()
 * resolves each one in declaration order and hands the results to newInstance, which calls the
 * MainViewModel constructor positionally.
 */
package com.melvolio.app.ui.main;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.RefreshRemoteConfigUseCase;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.manager.CreditManager;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;
import javax.inject.Provider;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  /**
   * Providers are stored unresolved and assigned once, in the same order used by the constructor,
   * get() and newInstance.
   */
  private final Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<CreditManager> creditManagerProvider;

  /**
   * AdsManager and SocialDataManager are the two dependencies here that CoreMainViewModel_Factory
   * does not ask for.
   */
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SocialDataManager> socialDataManagerProvider;

  /**
   * Calls no provider, so creating the factory builds none of the nine dependencies. A null
   * provider only fails, with a NullPointerException, when get() reaches it.
   */
  public MainViewModel_Factory(
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<CreditManager> creditManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<SocialDataManager> socialDataManagerProvider) {
    this.refreshRemoteConfigUseCaseProvider = refreshRemoteConfigUseCaseProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.creditManagerProvider = creditManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are evaluated left to right, so refreshRemoteConfigUseCaseProvider is asked first
    // and socialDataManagerProvider last. An exception from any provider stops the call before
    // MainViewModel is constructed; otherwise every call yields a new view model.
    return newInstance(refreshRemoteConfigUseCaseProvider.get(), firebaseRemoteConfigDataSourceProvider.get(), preferenceStorageProvider.get(), loadingDialogViewProvider.get(), inAppManagerProvider.get(), firebaseAnalyticsHelperProvider.get(), creditManagerProvider.get(), adsManagerProvider.get(), socialDataManagerProvider.get());
  }

  /**
   * Takes the same parameters as the constructor and returns a new factory each time, with no
   * caching.
   */
  public static MainViewModel_Factory create(
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<CreditManager> creditManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<SocialDataManager> socialDataManagerProvider) {
    return new MainViewModel_Factory(refreshRemoteConfigUseCaseProvider, firebaseRemoteConfigDataSourceProvider, preferenceStorageProvider, loadingDialogViewProvider, inAppManagerProvider, firebaseAnalyticsHelperProvider, creditManagerProvider, adsManagerProvider, socialDataManagerProvider);
  }

  /**
   * Takes resolved objects instead of providers and forwards them unchanged. The nine-argument
   * order must match MainViewModel's constructor, so adding a dependency means updating the
   * fields, the constructor, create, get and this method together.
   */
  public static MainViewModel newInstance(RefreshRemoteConfigUseCase refreshRemoteConfigUseCase,
      FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource,
      PreferenceStorage preferenceStorage, LoadingDialogView loadingDialogView,
      InAppManager inAppManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      CreditManager creditManager, AdsManager adsManager, SocialDataManager socialDataManager) {
    return new MainViewModel(refreshRemoteConfigUseCase, firebaseRemoteConfigDataSource, preferenceStorage, loadingDialogView, inAppManager, firebaseAnalyticsHelper, creditManager, adsManager, socialDataManager);
  }
}
