/*
 * Builds SocialPayWallSuccessViewModel instances from five providers, one per constructor
 * dependency. get() asks every provider for a value on each call and passes the results to
 * newInstance, which calls the constructor directly. create() is a static way to build the factory
 * from the same five providers.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.social.domain.SuspendSubscriptionReportUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class SocialPayWallSuccessViewModel_Factory implements Provider {
    /**
     * Raw Provider types are used, so each value is cast in get(). A provider that returns the
     * wrong type throws ClassCastException there.
     */
    private final Provider inAppManagerProvider;

    private final Provider preferenceStorageProvider;

    private final Provider firebaseAnalyticsHelperProvider;

    private final Provider firebaseRemoteConfigDataSourceProvider;

    private final Provider subscriptionReportUseCaseProvider;

    public SocialPayWallSuccessViewModel_Factory(
            Provider inAppManagerProvider,
            Provider preferenceStorageProvider,
            Provider firebaseAnalyticsHelperProvider,
            Provider firebaseRemoteConfigDataSourceProvider,
            Provider subscriptionReportUseCaseProvider
    ) {

        this.inAppManagerProvider = inAppManagerProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
        this.subscriptionReportUseCaseProvider = subscriptionReportUseCaseProvider;
    }

    /**
     * Each call returns a new view model; whether the dependencies are shared between calls
     * depends on the providers passed in.
     */
    @Override
    public SocialPayWallSuccessViewModel get() {
        // Argument order must match the constructor: in-app manager, preferences, analytics,
        // remote config, then the report use case.
        return newInstance(
                (InAppManager) inAppManagerProvider.get(),
                (PreferenceStorage) preferenceStorageProvider.get(),
                (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(),
                (FirebaseRemoteConfigDataSource) firebaseRemoteConfigDataSourceProvider.get(),
                (SuspendSubscriptionReportUseCase) subscriptionReportUseCaseProvider.get()
        );
    }

    public static SocialPayWallSuccessViewModel_Factory create(
            Provider inAppManagerProvider,
            Provider preferenceStorageProvider,
            Provider firebaseAnalyticsHelperProvider,
            Provider firebaseRemoteConfigDataSourceProvider,
            Provider subscriptionReportUseCaseProvider
    ) {
        return new SocialPayWallSuccessViewModel_Factory(
                inAppManagerProvider,
                preferenceStorageProvider,
                firebaseAnalyticsHelperProvider,
                firebaseRemoteConfigDataSourceProvider,
                subscriptionReportUseCaseProvider
        );
    }

    /**
     * Forwards straight to the constructor, so it takes the dependencies directly and needs no
     * providers.
     */
    public static SocialPayWallSuccessViewModel newInstance(InAppManager inAppManager, PreferenceStorage preferenceStorage, FirebaseAnalyticsHelper firebaseAnalyticsHelper, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource, SuspendSubscriptionReportUseCase subscriptionReportUseCase) {
        return new SocialPayWallSuccessViewModel(inAppManager, preferenceStorage, firebaseAnalyticsHelper, firebaseRemoteConfigDataSource, subscriptionReportUseCase);
    }
}
