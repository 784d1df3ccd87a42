/*
 * Builds MembershipViewModel from three providers. create only stores them. Each get call takes
 * one value from each provider, casts it and passes it to newInstance, which calls the constructor
 * in use-case, preferences, analytics order.
 */
package com.melvolio.app.ui.profile;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.MembershipUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

public final class MembershipViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider firebaseAnalyticsHelperProvider;
    private final javax.inject.Provider membershipUseCaseProvider;
    private final javax.inject.Provider preferenceStorageProvider;

    public MembershipViewModel_Factory(javax.inject.Provider membershipUseCaseProvider, javax.inject.Provider preferenceStorageProvider, javax.inject.Provider firebaseAnalyticsHelperProvider) {
        this.membershipUseCaseProvider = membershipUseCaseProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    }

    public static MembershipViewModel_Factory create(javax.inject.Provider membershipUseCaseProvider, javax.inject.Provider preferenceStorageProvider, javax.inject.Provider firebaseAnalyticsHelperProvider) {
        return new MembershipViewModel_Factory(membershipUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider);
    }

    /**
     * Static path for callers that already hold the three dependencies; it performs no checks.
     */
    public static MembershipViewModel newInstance(MembershipUseCase membershipUseCase, PreferenceStorage preferenceStorage, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        return new MembershipViewModel(membershipUseCase, preferenceStorage, firebaseAnalyticsHelper);
    }

    @Override // javax.inject.Provider
    public MembershipViewModel get() {
        // The providers are read in constructor order on every get, and nothing is cached between
        // calls. A value of the wrong type fails at its cast with ClassCastException.
        return newInstance((MembershipUseCase) this.membershipUseCaseProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get(), (FirebaseAnalyticsHelper) this.firebaseAnalyticsHelperProvider.get());
    }
}
