package com.melvolio.app.ui.profile;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.MembershipUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

public final class MembershipViewModel_Factory implements om.a_2 {
    private final om.a_2 firebaseAnalyticsHelperProvider;
    private final om.a_2 membershipUseCaseProvider;
    private final om.a_2 preferenceStorageProvider;

    /**
     * Parameter order follows the MembershipViewModel constructor, not the field declaration
     * order. Keep create and newInstance in the same order.
     */
    public MembershipViewModel_Factory(om.a_2 membershipUseCaseProvider, om.a_2 preferenceStorageProvider, om.a_2 firebaseAnalyticsHelperProvider) {
        this.membershipUseCaseProvider = membershipUseCaseProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    }

    public static MembershipViewModel_Factory create(om.a_2 membershipUseCaseProvider, om.a_2 preferenceStorageProvider, om.a_2 firebaseAnalyticsHelperProvider) {
        return new MembershipViewModel_Factory(membershipUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider);
    }

    public static MembershipViewModel newInstance(MembershipUseCase membershipUseCase, PreferenceStorage preferenceStorage, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        return new MembershipViewModel(membershipUseCase, preferenceStorage, firebaseAnalyticsHelper);
    }

    @Override // om.a_2
    public MembershipViewModel get() {
        // Builds a new MembershipViewModel on every call from fresh provider values, with no
        // caching. A wrongly bound provider fails on its cast.
        return newInstance((MembershipUseCase) this.membershipUseCaseProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get(), (FirebaseAnalyticsHelper) this.firebaseAnalyticsHelperProvider.get());
    }
}
