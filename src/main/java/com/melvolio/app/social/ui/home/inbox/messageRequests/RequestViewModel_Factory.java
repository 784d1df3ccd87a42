package com.melvolio.app.social.ui.home.inbox.messageRequests;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxUseCase;
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import om.a_2;

/**
 * Builds RequestViewModel from six fields. Every get() reads all six again, so a view model gets
 * whatever those fields return at that moment.
 */
public final class RequestViewModel_Factory implements a_2 {
  private final a_2 getMessageInboxUseCaseProvider;

  private final a_2 removeRoomUseCaseProvider;

  private final a_2 firebaseAnalyticsHelperProvider;

  private final a_2 adsManagerProvider;

  private final a_2 socialDataManagerProvider;

  private final a_2 preferenceStorageProvider;

  public RequestViewModel_Factory(
      a_2 getMessageInboxUseCaseProvider,
      a_2 removeRoomUseCaseProvider,
      a_2 firebaseAnalyticsHelperProvider,
      a_2 adsManagerProvider,
      a_2 socialDataManagerProvider,
      a_2 preferenceStorageProvider) {
    this.getMessageInboxUseCaseProvider = getMessageInboxUseCaseProvider;
    this.removeRoomUseCaseProvider = removeRoomUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public RequestViewModel get() {
    // Each cast assumes the field yields the type its name says. Miswiring shows up only at
    // runtime as a ClassCastException.
    return newInstance((GetMessageInboxUseCase) getMessageInboxUseCaseProvider.get(), (RemoveRoomUseCase) removeRoomUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (AdsManager) adsManagerProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Same as the constructor. Argument order must stay in step with the constructor and with
   * newInstance.
   */
  public static RequestViewModel_Factory create(
      a_2 getMessageInboxUseCaseProvider,
      a_2 removeRoomUseCaseProvider,
      a_2 firebaseAnalyticsHelperProvider,
      a_2 adsManagerProvider,
      a_2 socialDataManagerProvider,
      a_2 preferenceStorageProvider) {
    return new RequestViewModel_Factory(getMessageInboxUseCaseProvider, removeRoomUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Builds the view model directly from already resolved values, passed through in the same order
   * the constructor takes them.
   */
  public static RequestViewModel newInstance(GetMessageInboxUseCase getMessageInboxUseCase,
      RemoveRoomUseCase removeRoomUseCase, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      AdsManager adsManager, SocialDataManager socialDataManager,
      PreferenceStorage preferenceStorage) {
    return new RequestViewModel(getMessageInboxUseCase, removeRoomUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
