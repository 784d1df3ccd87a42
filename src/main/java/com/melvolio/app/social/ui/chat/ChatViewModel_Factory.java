/*
 * Builds a ChatViewModel from seventeen dependencies, each held behind its own Provider. An
 * instance stores the providers, and on each get it asks every one of them for a value and passes
 * the results in a fixed order to newInstance, which calls the ChatViewModel constructor. The
 * static create builds the factory from providers, while newInstance builds the view model from
 * ready objects with no providers involved. Nothing is cached here, so each get builds a new
 * ChatViewModel.
 */
package com.melvolio.app.social.ui.chat;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.chat.conversation.GetConversationHistoryUseCase;
import com.melvolio.app.social.domain.chat.conversation.RemoveMessageUseCase;
import com.melvolio.app.social.domain.chat.conversation.SendMessageUseCase;
import com.melvolio.app.social.domain.chat.conversation.SetConversationEmojiUseCase;
import com.melvolio.app.social.domain.chat.conversation.SetMessageReadUseCase;
import com.melvolio.app.social.domain.chat.conversation.SetTypingUseCase;
import com.melvolio.app.social.domain.chat.room.AcceptConversationUseCase;
import com.melvolio.app.social.domain.chat.room.GetRoomInfoUseCase;
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase;
import com.melvolio.app.social.domain.chat.room.SetRoomLastVisitUseCase;
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase;
import com.melvolio.app.social.domain.user.profile.GetProfileUseCase;
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

/**
 * Implements javax.inject.Provider, so this factory can be handed to anything that needs a
 * ChatViewModel provider; get is the only method that interface requires.
 */
public final class ChatViewModel_Factory implements javax.inject.Provider<ChatViewModel> {
  /**
   * Each provider stays unresolved until get runs, so building the factory creates no use case or
   * service.
   */
  private final javax.inject.Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final javax.inject.Provider<GetRoomInfoUseCase> getRoomInfoUseCaseProvider;

  private final javax.inject.Provider<RemoveRoomUseCase> removeRoomUseCaseProvider;

  private final javax.inject.Provider<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider;

  private final javax.inject.Provider<SetMessageReadUseCase> setMessageReadUseCaseProvider;

  private final javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final javax.inject.Provider<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final javax.inject.Provider<SetTypingUseCase> setTypingUseCaseProvider;

  private final javax.inject.Provider<SetConversationEmojiUseCase> setConversationEmojiUseCaseProvider;

  /**
   * Feeds the tenth constructor argument, a SetRoomLastVisitUseCase, although the field name
   * leaves out the Set prefix.
   */
  private final javax.inject.Provider<SetRoomLastVisitUseCase> roomLastVisitUseCaseProvider;

  private final javax.inject.Provider<BlockProfileUseCase> blockProfileUseCaseProvider;

  /**
   * Feeds the twelfth constructor argument, a SaveReportUseCase.
   */
  private final javax.inject.Provider<SaveReportUseCase> reportUseCaseProvider;

  private final javax.inject.Provider<AcceptConversationUseCase> acceptConversationUseCaseProvider;

  /**
   * The last four providers supply services rather than use cases and fill the final four
   * constructor arguments, starting with the analytics helper and ending with preference storage.
   */
  private final javax.inject.Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final javax.inject.Provider<AdsManager> adsManagerProvider;

  private final javax.inject.Provider<SocialDataManager> socialDataManagerProvider;

  private final javax.inject.Provider<PreferenceStorage> preferenceStorageProvider;

  /**
   * Stores the providers as given with no null check, so a null provider only shows up as a
   * NullPointerException when get calls it.
   */
  public ChatViewModel_Factory(javax.inject.Provider<GetProfileUseCase> getProfileUseCaseProvider,
      javax.inject.Provider<GetRoomInfoUseCase> getRoomInfoUseCaseProvider,
      javax.inject.Provider<RemoveRoomUseCase> removeRoomUseCaseProvider,
      javax.inject.Provider<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider,
      javax.inject.Provider<SetMessageReadUseCase> setMessageReadUseCaseProvider,
      javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      javax.inject.Provider<RemoveMessageUseCase> removeMessageUseCaseProvider,
      javax.inject.Provider<SetTypingUseCase> setTypingUseCaseProvider,
      javax.inject.Provider<SetConversationEmojiUseCase> setConversationEmojiUseCaseProvider,
      javax.inject.Provider<SetRoomLastVisitUseCase> roomLastVisitUseCaseProvider,
      javax.inject.Provider<BlockProfileUseCase> blockProfileUseCaseProvider,
      javax.inject.Provider<SaveReportUseCase> reportUseCaseProvider,
      javax.inject.Provider<AcceptConversationUseCase> acceptConversationUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider, javax.inject.Provider<SocialDataManager> socialDataManagerProvider,
      javax.inject.Provider<PreferenceStorage> preferenceStorageProvider) {
    // The fields are final and set only here, so one factory uses the same seventeen providers for
    // its whole life.
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getRoomInfoUseCaseProvider = getRoomInfoUseCaseProvider;
    this.removeRoomUseCaseProvider = removeRoomUseCaseProvider;
    this.getConversationHistoryUseCaseProvider = getConversationHistoryUseCaseProvider;
    this.setMessageReadUseCaseProvider = setMessageReadUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.removeMessageUseCaseProvider = removeMessageUseCaseProvider;
    this.setTypingUseCaseProvider = setTypingUseCaseProvider;
    this.setConversationEmojiUseCaseProvider = setConversationEmojiUseCaseProvider;
    this.roomLastVisitUseCaseProvider = roomLastVisitUseCaseProvider;
    this.blockProfileUseCaseProvider = blockProfileUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.acceptConversationUseCaseProvider = acceptConversationUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * Every call resolves all seventeen providers again, so each view model receives whatever its
   * providers return at that moment, whether that is a new object or one they keep.
   */
  @Override
  public ChatViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order,
    // from profile to preference storage, and an exception from one stops the later ones from
    // being asked.
    return newInstance(getProfileUseCaseProvider.get(), getRoomInfoUseCaseProvider.get(), removeRoomUseCaseProvider.get(), getConversationHistoryUseCaseProvider.get(), setMessageReadUseCaseProvider.get(), sendMessageUseCaseProvider.get(), removeMessageUseCaseProvider.get(), setTypingUseCaseProvider.get(), setConversationEmojiUseCaseProvider.get(), roomLastVisitUseCaseProvider.get(), blockProfileUseCaseProvider.get(), reportUseCaseProvider.get(), acceptConversationUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), adsManagerProvider.get(), socialDataManagerProvider.get(), preferenceStorageProvider.get());
  }

  /**
   * Does the same as the constructor, taking the providers in the same order and returning a new
   * factory on each call.
   */
  public static ChatViewModel_Factory create(
      javax.inject.Provider<GetProfileUseCase> getProfileUseCaseProvider,
      javax.inject.Provider<GetRoomInfoUseCase> getRoomInfoUseCaseProvider,
      javax.inject.Provider<RemoveRoomUseCase> removeRoomUseCaseProvider,
      javax.inject.Provider<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider,
      javax.inject.Provider<SetMessageReadUseCase> setMessageReadUseCaseProvider,
      javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      javax.inject.Provider<RemoveMessageUseCase> removeMessageUseCaseProvider,
      javax.inject.Provider<SetTypingUseCase> setTypingUseCaseProvider,
      javax.inject.Provider<SetConversationEmojiUseCase> setConversationEmojiUseCaseProvider,
      javax.inject.Provider<SetRoomLastVisitUseCase> roomLastVisitUseCaseProvider,
      javax.inject.Provider<BlockProfileUseCase> blockProfileUseCaseProvider,
      javax.inject.Provider<SaveReportUseCase> reportUseCaseProvider,
      javax.inject.Provider<AcceptConversationUseCase> acceptConversationUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider, javax.inject.Provider<SocialDataManager> socialDataManagerProvider,
      javax.inject.Provider<PreferenceStorage> preferenceStorageProvider) {
    // Factories made here share no state except the provider objects passed in.
    return new ChatViewModel_Factory(getProfileUseCaseProvider, getRoomInfoUseCaseProvider, removeRoomUseCaseProvider, getConversationHistoryUseCaseProvider, setMessageReadUseCaseProvider, sendMessageUseCaseProvider, removeMessageUseCaseProvider, setTypingUseCaseProvider, setConversationEmojiUseCaseProvider, roomLastVisitUseCaseProvider, blockProfileUseCaseProvider, reportUseCaseProvider, acceptConversationUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Skips providers entirely, so a caller can build a ChatViewModel from instances it already
   * holds, for example test doubles.
   */
  public static ChatViewModel newInstance(GetProfileUseCase getProfileUseCase,
      GetRoomInfoUseCase getRoomInfoUseCase, RemoveRoomUseCase removeRoomUseCase,
      GetConversationHistoryUseCase getConversationHistoryUseCase,
      SetMessageReadUseCase setMessageReadUseCase, SendMessageUseCase sendMessageUseCase,
      RemoveMessageUseCase removeMessageUseCase, SetTypingUseCase setTypingUseCase,
      SetConversationEmojiUseCase setConversationEmojiUseCase,
      SetRoomLastVisitUseCase roomLastVisitUseCase, BlockProfileUseCase blockProfileUseCase,
      SaveReportUseCase reportUseCase, AcceptConversationUseCase acceptConversationUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager,
      SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
    // Each parameter type is distinct, so swapping two arguments fails to compile; adding a
    // dependency means changing the fields, both static methods, the constructor and get together.
    return new ChatViewModel(getProfileUseCase, getRoomInfoUseCase, removeRoomUseCase, getConversationHistoryUseCase, setMessageReadUseCase, sendMessageUseCase, removeMessageUseCase, setTypingUseCase, setConversationEmojiUseCase, roomLastVisitUseCase, blockProfileUseCase, reportUseCase, acceptConversationUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
