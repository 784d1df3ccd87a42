/*
 * Creates FilterViewModel instances from nine dependency providers. The constructor or create
 * keeps the providers, and each get call resolves all nine in constructor order and passes them to
 * newInstance. The class holds no other state, so one factory can serve many get calls, and each
 * call builds a new view model.
 */
package com.melvolio.app.social.ui.home.people.filter;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.user.filters.GetFilterUseCase;
import com.melvolio.app.social.domain.user.filters.SaveFilterMatchUseCase;
import com.melvolio.app.social.domain.user.profile.GetInterestListUseCase;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.domain.user.restrict.GetSubscriptionFeaturesUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Provider {
    /**
     * Fields are declared alphabetically; only the constructor and newInstance parameter order
     * matters, and it runs from the subscription-features use case through to preference storage.
     */
    private final Provider adsManagerProvider;
    private final Provider firebaseAnalyticsHelperProvider;
    private final Provider getFilterUseCaseProvider;
    private final Provider getInterestListUseCaseProvider;
    private final Provider getSubscriptionFeaturesUseCaseProvider;
    private final Provider preferenceStorageProvider;
    private final Provider saveFilterMatchUseCaseProvider;
    private final Provider socialDataManagerProvider;
    private final Provider updateUserUseCaseProvider;

    /**
     * Providers are assigned by name, so the field order above can differ from this parameter
     * order without harm, but callers must pass arguments in exactly this order.
     */
    public FilterViewModel_Factory(Provider getSubscriptionFeaturesUseCaseProvider, Provider getFilterUseCaseProvider, Provider saveFilterMatchUseCaseProvider, Provider getInterestListUseCaseProvider, Provider updateUserUseCaseProvider, Provider firebaseAnalyticsHelperProvider, Provider adsManagerProvider, Provider socialDataManagerProvider, Provider preferenceStorageProvider) {
        this.getSubscriptionFeaturesUseCaseProvider = getSubscriptionFeaturesUseCaseProvider;
        this.getFilterUseCaseProvider = getFilterUseCaseProvider;
        this.saveFilterMatchUseCaseProvider = saveFilterMatchUseCaseProvider;
        this.getInterestListUseCaseProvider = getInterestListUseCaseProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.socialDataManagerProvider = socialDataManagerProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    /**
     * Static counterpart of the constructor; it takes the same nine providers in the same order.
     */
    public static FilterViewModel_Factory create(Provider getSubscriptionFeaturesUseCaseProvider, Provider getFilterUseCaseProvider, Provider saveFilterMatchUseCaseProvider, Provider getInterestListUseCaseProvider, Provider updateUserUseCaseProvider, Provider firebaseAnalyticsHelperProvider, Provider adsManagerProvider, Provider socialDataManagerProvider, Provider preferenceStorageProvider) {
        return new FilterViewModel_Factory(getSubscriptionFeaturesUseCaseProvider, getFilterUseCaseProvider, saveFilterMatchUseCaseProvider, getInterestListUseCaseProvider, updateUserUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
    }

    /**
     * Builds the view model directly from resolved dependencies; the nine arguments must follow
     * FilterViewModel's constructor order.
     */
    public static FilterViewModel newInstance(GetSubscriptionFeaturesUseCase getSubscriptionFeaturesUseCase, GetFilterUseCase getFilterUseCase, SaveFilterMatchUseCase saveFilterMatchUseCase, GetInterestListUseCase getInterestListUseCase, UpdateUserUseCase updateUserUseCase, FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager, SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
        return new FilterViewModel(getSubscriptionFeaturesUseCase, getFilterUseCase, saveFilterMatchUseCase, getInterestListUseCase, updateUserUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
    }

    @Override
    public FilterViewModel get() {
        // Each provider is raw, so its value is cast; for example, a provider handing an
        // AdsManager to the GetFilterUseCase slot throws ClassCastException at this call.
        return newInstance((GetSubscriptionFeaturesUseCase) this.getSubscriptionFeaturesUseCaseProvider.get(), (GetFilterUseCase) this.getFilterUseCaseProvider.get(), (SaveFilterMatchUseCase) this.saveFilterMatchUseCaseProvider.get(), (GetInterestListUseCase) this.getInterestListUseCaseProvider.get(), (UpdateUserUseCase) this.updateUserUseCaseProvider.get(), (FirebaseAnalyticsHelper) this.firebaseAnalyticsHelperProvider.get(), (AdsManager) this.adsManagerProvider.get(), (SocialDataManager) this.socialDataManagerProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get());
    }
}
