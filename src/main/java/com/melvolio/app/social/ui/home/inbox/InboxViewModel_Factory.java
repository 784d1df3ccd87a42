/*
 * Builds InboxViewModel instances for Dagger from eight providers, one per constructor dependency.
 * create only wraps the providers. Each get call asks every provider for a value, casts it to the
 * expected type and passes it to newInstance, which calls the view model constructor directly.
 * Whether the dependencies handed over are new or shared depends on how each provider is scoped,
 * not on this class.
 */
package com.melvolio.app.social.ui.home.inbox;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxCountUseCase;
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxUseCase;
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase;
import com.melvolio.app.social.domain.home.GetUserLikeMatchListUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider raw, so a caller holding the interface type sees get return
 * Object. Only a caller holding this concrete type sees the declared InboxViewModel.
 */
public final class InboxViewModel_Factory implements Provider {
    /**
     * The providers are raw, so their element types are checked only by the casts in get.
     */
    private final Provider adsManagerProvider;
    private final Provider firebaseAnalyticsHelperProvider;
    private final Provider getMessageInboxCountUseCaseProvider;
    private final Provider getMessageInboxUseCaseProvider;
    private final Provider getUserLikeMatchListUseCaseProvider;
    private final Provider preferenceStorageProvider;
    private final Provider removeRoomUseCaseProvider;
    private final Provider socialDataManagerProvider;

    /**
     * Providers are matched purely by position. Because all share the type Provider,
     * swapping two still compiles, but then fails with a ClassCastException when get() casts their
     * results.
     */
    public InboxViewModel_Factory(Provider getMessageInboxUseCaseProvider, Provider getMessageInboxCountUseCaseProvider, Provider removeRoomUseCaseProvider, Provider getUserLikeMatchListUseCaseProvider, Provider firebaseAnalyticsHelperProvider, Provider adsManagerProvider, Provider socialDataManagerProvider, Provider preferenceStorageProvider) {
        this.getMessageInboxUseCaseProvider = getMessageInboxUseCaseProvider;
        this.getMessageInboxCountUseCaseProvider = getMessageInboxCountUseCaseProvider;
        this.removeRoomUseCaseProvider = removeRoomUseCaseProvider;
        this.getUserLikeMatchListUseCaseProvider = getUserLikeMatchListUseCaseProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.socialDataManagerProvider = socialDataManagerProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    @Override
    public InboxViewModel get() {
        return newInstance((GetMessageInboxUseCase) this.getMessageInboxUseCaseProvider.get(), (GetMessageInboxCountUseCase) this.getMessageInboxCountUseCaseProvider.get(), (RemoveRoomUseCase) this.removeRoomUseCaseProvider.get(), (GetUserLikeMatchListUseCase) this.getUserLikeMatchListUseCaseProvider.get(), (FirebaseAnalyticsHelper) this.firebaseAnalyticsHelperProvider.get(), (AdsManager) this.adsManagerProvider.get(), (SocialDataManager) this.socialDataManagerProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get());
    }

    /**
     * Static entry point that returns a new factory around the same eight providers. No provider
     * is called until get.
     */
    public static InboxViewModel_Factory create(Provider getMessageInboxUseCaseProvider, Provider getMessageInboxCountUseCaseProvider, Provider removeRoomUseCaseProvider, Provider getUserLikeMatchListUseCaseProvider, Provider firebaseAnalyticsHelperProvider, Provider adsManagerProvider, Provider socialDataManagerProvider, Provider preferenceStorageProvider) {
        return new InboxViewModel_Factory(getMessageInboxUseCaseProvider, getMessageInboxCountUseCaseProvider, removeRoomUseCaseProvider, getUserLikeMatchListUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
    }

    /**
     * Builds a view model straight from ready objects without any provider; get uses it after
     * resolving each dependency.
     */
    public static InboxViewModel newInstance(GetMessageInboxUseCase getMessageInboxUseCase, GetMessageInboxCountUseCase getMessageInboxCountUseCase, RemoveRoomUseCase removeRoomUseCase, GetUserLikeMatchListUseCase getUserLikeMatchListUseCase, FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager, SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
        return new InboxViewModel(getMessageInboxUseCase, getMessageInboxCountUseCase, removeRoomUseCase, getUserLikeMatchListUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
    }
}
