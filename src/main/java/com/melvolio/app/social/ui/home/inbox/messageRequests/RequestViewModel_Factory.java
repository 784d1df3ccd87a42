/*
 * Builds RequestViewModel from six dependency providers. get() asks each provider for a value in
 * constructor order, casts it and hands all six to newInstance, which calls the constructor.
 * create wraps the constructor for callers that prefer a static method, and newInstance lets them
 * pass ready instances without providers. The providers are raw types, so a provider yielding the
 * wrong type fails only when get() casts its value.
 */
package com.melvolio.app.social.ui.home.inbox.messageRequests;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxUseCase;
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

/**
 * Raw Provider, so get() can narrow its return type to RequestViewModel.
 */
public final class RequestViewModel_Factory implements Provider {
  private final Provider getMessageInboxUseCaseProvider;

  private final Provider removeRoomUseCaseProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  private final Provider adsManagerProvider;

  private final Provider socialDataManagerProvider;

  private final Provider preferenceStorageProvider;

  /**
   * Stores the providers as given without null checks, so a null provider shows up only as an
   * exception when get() is called.
   */
  public RequestViewModel_Factory(
      Provider getMessageInboxUseCaseProvider,
      Provider removeRoomUseCaseProvider,
      Provider firebaseAnalyticsHelperProvider,
      Provider adsManagerProvider,
      Provider socialDataManagerProvider,
      Provider preferenceStorageProvider) {
    this.getMessageInboxUseCaseProvider = getMessageInboxUseCaseProvider;
    this.removeRoomUseCaseProvider = removeRoomUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public RequestViewModel get() {
    // Every call asks all providers again, so whether two view models share a dependency depends
    // on how each provider is scoped.
    return newInstance((GetMessageInboxUseCase) getMessageInboxUseCaseProvider.get(), (RemoveRoomUseCase) removeRoomUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (AdsManager) adsManagerProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static RequestViewModel_Factory create(
      Provider getMessageInboxUseCaseProvider,
      Provider removeRoomUseCaseProvider,
      Provider firebaseAnalyticsHelperProvider,
      Provider adsManagerProvider,
      Provider socialDataManagerProvider,
      Provider preferenceStorageProvider) {
    return new RequestViewModel_Factory(getMessageInboxUseCaseProvider, removeRoomUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Skips the providers entirely; the arguments go straight to the constructor.
   */
  public static RequestViewModel newInstance(GetMessageInboxUseCase getMessageInboxUseCase,
      RemoveRoomUseCase removeRoomUseCase, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      AdsManager adsManager, SocialDataManager socialDataManager,
      PreferenceStorage preferenceStorage) {
    return new RequestViewModel(getMessageInboxUseCase, removeRoomUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
