/*
 * Builds SocialPaywallViewModel instances from six providers, one per constructor dependency.
 * get() asks every provider for a value on each call and casts each result to its parameter type.
 * It then passes the values to newInstance, which calls the constructor directly. create() is a
 * static way to build the factory from the same six providers.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.user.ObserveUserProfileUseCase;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class SocialPaywallViewModel_Factory implements Provider {
    /**
     * Raw Provider fields, so each value is cast in get(). A provider of the wrong type fails
     * there with ClassCastException.
     */
    private final Provider inAppManagerProvider;

    private final Provider adsManagerProvider;

    private final Provider socialDataManagerProvider;

    private final Provider firebaseAnalyticsHelperProvider;

    private final Provider preferenceStorageProvider;

    private final Provider observeUserProfileUseCaseProvider;

    public SocialPaywallViewModel_Factory(
            Provider inAppManagerProvider,
            Provider adsManagerProvider,
            Provider socialDataManagerProvider,
            Provider firebaseAnalyticsHelperProvider,
            Provider preferenceStorageProvider,
            Provider observeUserProfileUseCaseProvider
    ) {

        this.inAppManagerProvider = inAppManagerProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.socialDataManagerProvider = socialDataManagerProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.observeUserProfileUseCaseProvider = observeUserProfileUseCaseProvider;
    }

    /**
     * Each call returns a new view model; whether the dependencies are shared depends on the
     * providers given to the factory.
     */
    @Override
    public SocialPaywallViewModel get() {
        // Order must match the constructor: in-app manager, ads manager, social data, analytics,
        // preferences, then the user-profile use case.
        return newInstance(
                (InAppManager) inAppManagerProvider.get(),
                (AdsManager) adsManagerProvider.get(),
                (SocialDataManager) socialDataManagerProvider.get(),
                (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(),
                (PreferenceStorage) preferenceStorageProvider.get(),
                (ObserveUserProfileUseCase) observeUserProfileUseCaseProvider.get()
        );
    }

    public static SocialPaywallViewModel_Factory create(
            Provider inAppManagerProvider,
            Provider adsManagerProvider,
            Provider socialDataManagerProvider,
            Provider firebaseAnalyticsHelperProvider,
            Provider preferenceStorageProvider,
            Provider observeUserProfileUseCaseProvider
    ) {
        return new SocialPaywallViewModel_Factory(
                inAppManagerProvider,
                adsManagerProvider,
                socialDataManagerProvider,
                firebaseAnalyticsHelperProvider,
                preferenceStorageProvider,
                observeUserProfileUseCaseProvider
        );
    }

    /**
     * Calls the constructor directly, so it takes the six dependencies themselves and needs no
     * providers.
     */
    public static SocialPaywallViewModel newInstance(InAppManager inAppManager, AdsManager adsManager, SocialDataManager socialDataManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper, PreferenceStorage preferenceStorage, ObserveUserProfileUseCase observeUserProfileUseCase) {
        return new SocialPaywallViewModel(inAppManager, adsManager, socialDataManager, firebaseAnalyticsHelper, preferenceStorage, observeUserProfileUseCase);
    }
}
