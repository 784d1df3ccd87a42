/*
 * Builds PremiumViewModel instances from five javax.inject providers. create only stores the
 * providers. Each get call pulls one value from every provider, casts it to its expected type and
 * passes the five values to newInstance, which calls the constructor. Whether those values are
 * fresh or shared objects depends on the providers passed in, not on this class.
 */
package com.melvolio.app.ui.premium;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.SubscriptionReportUseCase;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

public final class PremiumViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider firebaseAnalyticsHelperProvider;
    private final javax.inject.Provider firebaseRemoteConfigDataSourceProvider;
    private final javax.inject.Provider inAppManagerProvider;
    private final javax.inject.Provider preferenceStorageProvider;
    private final javax.inject.Provider subscriptionReportUseCaseProvider;

    /**
     * The parameter order differs from the field declaration order. create and newInstance use the
     * same order, in-app manager, preferences, analytics, remote config, then subscription report,
     * and it must match the PremiumViewModel constructor.
     */
    public PremiumViewModel_Factory(javax.inject.Provider inAppManagerProvider, javax.inject.Provider preferenceStorageProvider, javax.inject.Provider firebaseAnalyticsHelperProvider, javax.inject.Provider firebaseRemoteConfigDataSourceProvider, javax.inject.Provider subscriptionReportUseCaseProvider) {
        this.inAppManagerProvider = inAppManagerProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
        this.subscriptionReportUseCaseProvider = subscriptionReportUseCaseProvider;
    }

    public static PremiumViewModel_Factory create(javax.inject.Provider inAppManagerProvider, javax.inject.Provider preferenceStorageProvider, javax.inject.Provider firebaseAnalyticsHelperProvider, javax.inject.Provider firebaseRemoteConfigDataSourceProvider, javax.inject.Provider subscriptionReportUseCaseProvider) {
        return new PremiumViewModel_Factory(inAppManagerProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider, firebaseRemoteConfigDataSourceProvider, subscriptionReportUseCaseProvider);
    }

    /**
     * Static, so callers that already hold the five dependencies can skip the providers; it adds
     * no checks of its own.
     */
    public static PremiumViewModel newInstance(InAppManager inAppManager, PreferenceStorage preferenceStorage, FirebaseAnalyticsHelper firebaseAnalyticsHelper, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource, SubscriptionReportUseCase subscriptionReportUseCase) {
        return new PremiumViewModel(inAppManager, preferenceStorage, firebaseAnalyticsHelper, firebaseRemoteConfigDataSource, subscriptionReportUseCase);
    }

    @Override // javax.inject.Provider
    public PremiumViewModel get() {
        // Each provider is called once per get, in constructor order, and nothing is cached
        // between calls. A provider that returns the wrong type fails at its cast with
        // ClassCastException.
        return newInstance((InAppManager) this.inAppManagerProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get(), (FirebaseAnalyticsHelper) this.firebaseAnalyticsHelperProvider.get(), (FirebaseRemoteConfigDataSource) this.firebaseRemoteConfigDataSourceProvider.get(), (SubscriptionReportUseCase) this.subscriptionReportUseCaseProvider.get());
    }
}
