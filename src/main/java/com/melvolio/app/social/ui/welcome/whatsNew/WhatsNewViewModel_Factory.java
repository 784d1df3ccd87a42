/*
 * Builds WhatsNewViewModel instances from four dependency providers. get resolves every provider
 * on each call and passes the results to newInstance, so each get yields a fresh view model. The
 * constructor and create only store the providers and resolve none of them.
 */
package com.melvolio.app.social.ui.welcome.whatsNew;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.social.domain.SuspendSubscriptionReportUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class WhatsNewViewModel_Factory implements Provider<WhatsNewViewModel> {
  /**
   * Providers are held unresolved and are queried only inside get.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<SuspendSubscriptionReportUseCase> subscriptionReportUseCaseProvider;

  public WhatsNewViewModel_Factory(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<SuspendSubscriptionReportUseCase> subscriptionReportUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.subscriptionReportUseCaseProvider = subscriptionReportUseCaseProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // Dependencies are fetched in constructor order: preference storage, analytics helper, in-app
    // manager, then subscription report use case. A provider that throws stops creation before any
    // view model exists.
    return newInstance(preferenceStorageProvider.get(), firebaseAnalyticsHelperProvider.get(), inAppManagerProvider.get(), subscriptionReportUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, which keeps the providers as given.
   */
  public static WhatsNewViewModel_Factory create(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<SuspendSubscriptionReportUseCase> subscriptionReportUseCaseProvider) {
    return new WhatsNewViewModel_Factory(preferenceStorageProvider, firebaseAnalyticsHelperProvider, inAppManagerProvider, subscriptionReportUseCaseProvider);
  }

  /**
   * Builds directly from already resolved dependencies and skips the providers.
   */
  public static WhatsNewViewModel newInstance(PreferenceStorage preferenceStorage,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, InAppManager inAppManager,
      SuspendSubscriptionReportUseCase subscriptionReportUseCase) {
    return new WhatsNewViewModel(preferenceStorage, firebaseAnalyticsHelper, inAppManager, subscriptionReportUseCase);
  }
}
