/*
 * Builds GroupMemberViewModel instances by pulling each of its six dependencies from its own
 * Provider when get is called and passing them to the constructor. create wraps the providers in a
 * factory. get resolves them in constructor order and hands off to newInstance, which can also be
 * called directly when the dependencies are already at hand. Because providers are held rather
 * than instances, every get call asks each provider again. Whether the results are shared or fresh
 * is decided by those providers, not here.
 */
package com.melvolio.app.social.ui.home.match.members;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.home.GetPeopleGroupMemberListUseCase;
import com.melvolio.app.social.domain.user.filters.GetFilterUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class GroupMemberViewModel_Factory implements Provider<GroupMemberViewModel> {
    private final Provider<AdsManager> adsManagerProvider;
    private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;
    private final Provider<GetFilterUseCase> getFilterUseCaseProvider;
    private final Provider<GetPeopleGroupMemberListUseCase> getPeopleGroupMemberListUseCaseProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;
    private final Provider<SocialDataManager> socialDataManagerProvider;

    /**
     * The parameter order follows the ViewModel constructor, not the field declaration order.
     * Callers must pass providers in this order, since the adjacent types are not interchangeable.
     */
    public GroupMemberViewModel_Factory(Provider<GetPeopleGroupMemberListUseCase> getPeopleGroupMemberListUseCaseProvider, Provider<GetFilterUseCase> getFilterUseCaseProvider, Provider<AdsManager> adsManagerProvider, Provider<SocialDataManager> socialDataManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
        this.getPeopleGroupMemberListUseCaseProvider = getPeopleGroupMemberListUseCaseProvider;
        this.getFilterUseCaseProvider = getFilterUseCaseProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.socialDataManagerProvider = socialDataManagerProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static GroupMemberViewModel_Factory create(Provider<GetPeopleGroupMemberListUseCase> getPeopleGroupMemberListUseCaseProvider, Provider<GetFilterUseCase> getFilterUseCaseProvider, Provider<AdsManager> adsManagerProvider, Provider<SocialDataManager> socialDataManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
        return new GroupMemberViewModel_Factory(getPeopleGroupMemberListUseCaseProvider, getFilterUseCaseProvider, adsManagerProvider, socialDataManagerProvider, firebaseAnalyticsHelperProvider, preferenceStorageProvider);
    }

    @Override
    public GroupMemberViewModel get() {
        // Each provider is queried here on every call, so a failure in any one dependency surfaces
        // when the ViewModel is requested, not when the factory is built.
        return GroupMemberViewModel_Factory.newInstance(((GetPeopleGroupMemberListUseCase)this.getPeopleGroupMemberListUseCaseProvider.get()), ((GetFilterUseCase)this.getFilterUseCaseProvider.get()), ((AdsManager)this.adsManagerProvider.get()), ((SocialDataManager)this.socialDataManagerProvider.get()), ((FirebaseAnalyticsHelper)this.firebaseAnalyticsHelperProvider.get()), ((PreferenceStorage)this.preferenceStorageProvider.get()));
    }

    /**
     * Plain constructor call with no provider lookups. It is used by get and also callable with
     * ready-made dependencies.
     */
    public static GroupMemberViewModel newInstance(GetPeopleGroupMemberListUseCase getPeopleGroupMemberListUseCase, GetFilterUseCase getFilterUseCase, AdsManager adsManager, SocialDataManager socialDataManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper, PreferenceStorage preferenceStorage) {
        return new GroupMemberViewModel(getPeopleGroupMemberListUseCase, getFilterUseCase, adsManager, socialDataManager, firebaseAnalyticsHelper, preferenceStorage);
    }
}
