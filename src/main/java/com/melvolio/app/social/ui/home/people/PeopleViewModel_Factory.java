/*
 * Creates PeopleViewModel instances from five providers of its dependencies. The constructor or
 * create stores the providers, and each get call pulls a value from every provider and passes them
 * to newInstance. Whether those values are fresh or shared is decided by each provider, not by
 * this class.
 */
package com.melvolio.app.social.ui.home.people;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.home.GetPeopleListUseCase;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class PeopleViewModel_Factory implements Provider {
    /**
     * Fields are declared alphabetically, while the constructor takes them in the view model's
     * constructor order.
     */
    private final Provider firebaseAnalyticsHelperProvider;
    private final Provider getPeopleListUseCaseProvider;
    private final Provider preferenceStorageProvider;
    private final Provider socialDataManagerProvider;
    private final Provider updateUserUseCaseProvider;

    /**
     * The parameter order must match newInstance; swapping two providers goes unnoticed until the
     * casts in get throw.
     */
    public PeopleViewModel_Factory(Provider getPeopleListUseCaseProvider, Provider updateUserUseCaseProvider, Provider firebaseAnalyticsHelperProvider, Provider socialDataManagerProvider, Provider preferenceStorageProvider) {
        this.getPeopleListUseCaseProvider = getPeopleListUseCaseProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.socialDataManagerProvider = socialDataManagerProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    /**
     * Static counterpart of the constructor, used where wiring code builds factories without
     * calling new.
     */
    public static PeopleViewModel_Factory create(Provider getPeopleListUseCaseProvider, Provider updateUserUseCaseProvider, Provider firebaseAnalyticsHelperProvider, Provider socialDataManagerProvider, Provider preferenceStorageProvider) {
        return new PeopleViewModel_Factory(getPeopleListUseCaseProvider, updateUserUseCaseProvider, firebaseAnalyticsHelperProvider, socialDataManagerProvider, preferenceStorageProvider);
    }

    /**
     * Skips the providers entirely; the caller passes already-resolved dependencies in constructor
     * order.
     */
    public static PeopleViewModel newInstance(GetPeopleListUseCase getPeopleListUseCase, UpdateUserUseCase updateUserUseCase, FirebaseAnalyticsHelper firebaseAnalyticsHelper, SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
        return new PeopleViewModel(getPeopleListUseCase, updateUserUseCase, firebaseAnalyticsHelper, socialDataManager, preferenceStorage);
    }

    @Override
    public PeopleViewModel get() {
        // The providers are raw, so each value is cast to its parameter type; a provider of the
        // wrong type throws ClassCastException here rather than when the factory is built.
        return newInstance((GetPeopleListUseCase) this.getPeopleListUseCaseProvider.get(), (UpdateUserUseCase) this.updateUserUseCaseProvider.get(), (FirebaseAnalyticsHelper) this.firebaseAnalyticsHelperProvider.get(), (SocialDataManager) this.socialDataManagerProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get());
    }
}
