package com.melvolio.app.social.ui.home.match.kismet.paywall;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.user.ObserveUserProfileUseCase;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import providers.ValueProvider;

/**
 * Builds a SocialPaywallViewModel from six providers. Every get() asks each provider again, so
 * sharing depends on what is passed in.
 */
public final class SocialPaywallViewModel_Factory implements ValueProvider {
    private final ValueProvider inAppManagerProvider;

    private final ValueProvider adsManagerProvider;

    private final ValueProvider socialDataManagerProvider;

    private final ValueProvider firebaseAnalyticsHelperProvider;

    private final ValueProvider preferenceStorageProvider;

    private final ValueProvider observeUserProfileUseCaseProvider;

    /**
     * Providers are stored as given. The order must match create and the view model constructor.
     */
    public SocialPaywallViewModel_Factory(
            ValueProvider inAppManagerProvider,
            ValueProvider adsManagerProvider,
            ValueProvider socialDataManagerProvider,
            ValueProvider firebaseAnalyticsHelperProvider,
            ValueProvider preferenceStorageProvider,
            ValueProvider observeUserProfileUseCaseProvider
    ) {

        this.inAppManagerProvider = inAppManagerProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.socialDataManagerProvider = socialDataManagerProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.observeUserProfileUseCaseProvider = observeUserProfileUseCaseProvider;
    }

    @Override
    public SocialPaywallViewModel get() {
        // The casts are unchecked when compiled. A mismatched provider throws ClassCastException
        // here.
        return newInstance(
                (InAppManager) inAppManagerProvider.get(),
                (AdsManager) adsManagerProvider.get(),
                (SocialDataManager) socialDataManagerProvider.get(),
                (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(),
                (PreferenceStorage) preferenceStorageProvider.get(),
                (ObserveUserProfileUseCase) observeUserProfileUseCaseProvider.get()
        );
    }

    /**
     * Static entry point taking the same six providers in the same order.
     */
    public static SocialPaywallViewModel_Factory create(
            ValueProvider inAppManagerProvider,
            ValueProvider adsManagerProvider,
            ValueProvider socialDataManagerProvider,
            ValueProvider firebaseAnalyticsHelperProvider,
            ValueProvider preferenceStorageProvider,
            ValueProvider observeUserProfileUseCaseProvider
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
     * Constructs the view model directly from ready dependencies.
     */
    public static SocialPaywallViewModel newInstance(InAppManager inAppManager, AdsManager adsManager, SocialDataManager socialDataManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper, PreferenceStorage preferenceStorage, ObserveUserProfileUseCase observeUserProfileUseCase) {
        return new SocialPaywallViewModel(inAppManager, adsManager, socialDataManager, firebaseAnalyticsHelper, preferenceStorage, observeUserProfileUseCase);
    }
}
