/*
 * Lets the dependency graph obtain PremiumViewModel_AssistedFactory objects through the Factory
 * interface. The six Providers given to the constructor are kept as they are. On every get, the
 * same Provider objects, not their values, are forwarded to newInstance, which calls the assisted
 * factory's constructor. The static create builds this Factory from Providers, and newInstance
 * builds an assisted factory directly. Nothing is cached, so every get returns a new assisted
 * factory that shares the same Providers.
 */
package com.melvolio.app.ui.premium;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.SubscriptionReportUseCase;
import com.melvolio.app.domain.SubscriptionVerifyUseCase;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewModel_AssistedFactory_Factory implements Factory<PremiumViewModel_AssistedFactory> {
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<SubscriptionReportUseCase> subscriptionReportUseCaseProvider;

  /**
   * Stores the Providers without calling get on any of them, so building this Factory resolves no
   * dependencies.
   */
  public PremiumViewModel_AssistedFactory_Factory(
      Provider<InAppManager> inAppManagerProvider,
      Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<SubscriptionReportUseCase> subscriptionReportUseCaseProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.subscriptionVerifyUseCaseProvider = subscriptionVerifyUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.subscriptionReportUseCaseProvider = subscriptionReportUseCaseProvider;
  }

  /**
   * Forwards the Providers unresolved. The assisted factory resolves them only later, once for
   * each ViewModel it creates.
   */
  @Override
  public PremiumViewModel_AssistedFactory get() {
    return newInstance(inAppManagerProvider, subscriptionVerifyUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider, firebaseRemoteConfigDataSourceProvider, subscriptionReportUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor. A null Provider is stored as it is and fails only when
   * the assisted factory later calls get on it.
   */
  public static PremiumViewModel_AssistedFactory_Factory create(
      Provider<InAppManager> inAppManagerProvider,
      Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<SubscriptionReportUseCase> subscriptionReportUseCaseProvider) {
    return new PremiumViewModel_AssistedFactory_Factory(inAppManagerProvider, subscriptionVerifyUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider, firebaseRemoteConfigDataSourceProvider, subscriptionReportUseCaseProvider);
  }

  /**
   * Used by get, and also callable directly. The parameter order mirrors the assisted factory's
   * constructor, which receives these exact Provider references.
   */
  public static PremiumViewModel_AssistedFactory newInstance(
      Provider<InAppManager> inAppManager,
      Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCase,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<SubscriptionReportUseCase> subscriptionReportUseCase) {
    return new PremiumViewModel_AssistedFactory(inAppManager, subscriptionVerifyUseCase, preferenceStorage, firebaseAnalyticsHelper, firebaseRemoteConfigDataSource, subscriptionReportUseCase);
  }
}
