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
 * Builds a ChatViewModel from seventeen dependency holders. The constructor only stores the
 * holders and reads none of them, so no dependency is fetched until get() runs.
 */
public final class ChatViewModel_Factory implements om.a_2<ChatViewModel> {
  private final om.a_2<GetProfileUseCase> getProfileUseCaseProvider;

  private final om.a_2<GetRoomInfoUseCase> getRoomInfoUseCaseProvider;

  private final om.a_2<RemoveRoomUseCase> removeRoomUseCaseProvider;

  private final om.a_2<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider;

  private final om.a_2<SetMessageReadUseCase> setMessageReadUseCaseProvider;

  private final om.a_2<SendMessageUseCase> sendMessageUseCaseProvider;

  private final om.a_2<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final om.a_2<SetTypingUseCase> setTypingUseCaseProvider;

  private final om.a_2<SetConversationEmojiUseCase> setConversationEmojiUseCaseProvider;

  private final om.a_2<SetRoomLastVisitUseCase> roomLastVisitUseCaseProvider;

  private final om.a_2<BlockProfileUseCase> blockProfileUseCaseProvider;

  private final om.a_2<SaveReportUseCase> reportUseCaseProvider;

  private final om.a_2<AcceptConversationUseCase> acceptConversationUseCaseProvider;

  private final om.a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final om.a_2<AdsManager> adsManagerProvider;

  private final om.a_2<SocialDataManager> socialDataManagerProvider;

  private final om.a_2<PreferenceStorage> preferenceStorageProvider;

  /**
   * Parameter order must match create() and the field list. Every holder has a different type
   * argument, so swapping two of them fails to compile instead of wiring the wrong dependency.
   */
  public ChatViewModel_Factory(om.a_2<GetProfileUseCase> getProfileUseCaseProvider,
      om.a_2<GetRoomInfoUseCase> getRoomInfoUseCaseProvider,
      om.a_2<RemoveRoomUseCase> removeRoomUseCaseProvider,
      om.a_2<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider,
      om.a_2<SetMessageReadUseCase> setMessageReadUseCaseProvider,
      om.a_2<SendMessageUseCase> sendMessageUseCaseProvider,
      om.a_2<RemoveMessageUseCase> removeMessageUseCaseProvider,
      om.a_2<SetTypingUseCase> setTypingUseCaseProvider,
      om.a_2<SetConversationEmojiUseCase> setConversationEmojiUseCaseProvider,
      om.a_2<SetRoomLastVisitUseCase> roomLastVisitUseCaseProvider,
      om.a_2<BlockProfileUseCase> blockProfileUseCaseProvider,
      om.a_2<SaveReportUseCase> reportUseCaseProvider,
      om.a_2<AcceptConversationUseCase> acceptConversationUseCaseProvider,
      om.a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      om.a_2<AdsManager> adsManagerProvider, om.a_2<SocialDataManager> socialDataManagerProvider,
      om.a_2<PreferenceStorage> preferenceStorageProvider) {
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
   * Reads every holder once per call, in field order, and passes the results straight to
   * newInstance. Each call builds a new ChatViewModel, so two calls give two distinct objects.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(getProfileUseCaseProvider.get(), getRoomInfoUseCaseProvider.get(), removeRoomUseCaseProvider.get(), getConversationHistoryUseCaseProvider.get(), setMessageReadUseCaseProvider.get(), sendMessageUseCaseProvider.get(), removeMessageUseCaseProvider.get(), setTypingUseCaseProvider.get(), setConversationEmojiUseCaseProvider.get(), roomLastVisitUseCaseProvider.get(), blockProfileUseCaseProvider.get(), reportUseCaseProvider.get(), acceptConversationUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), adsManagerProvider.get(), socialDataManagerProvider.get(), preferenceStorageProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. It adds no checks, so a null holder goes
   * unnoticed here and surfaces later as a NullPointerException when get() dereferences it.
   */
  public static ChatViewModel_Factory create(
      om.a_2<GetProfileUseCase> getProfileUseCaseProvider,
      om.a_2<GetRoomInfoUseCase> getRoomInfoUseCaseProvider,
      om.a_2<RemoveRoomUseCase> removeRoomUseCaseProvider,
      om.a_2<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider,
      om.a_2<SetMessageReadUseCase> setMessageReadUseCaseProvider,
      om.a_2<SendMessageUseCase> sendMessageUseCaseProvider,
      om.a_2<RemoveMessageUseCase> removeMessageUseCaseProvider,
      om.a_2<SetTypingUseCase> setTypingUseCaseProvider,
      om.a_2<SetConversationEmojiUseCase> setConversationEmojiUseCaseProvider,
      om.a_2<SetRoomLastVisitUseCase> roomLastVisitUseCaseProvider,
      om.a_2<BlockProfileUseCase> blockProfileUseCaseProvider,
      om.a_2<SaveReportUseCase> reportUseCaseProvider,
      om.a_2<AcceptConversationUseCase> acceptConversationUseCaseProvider,
      om.a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      om.a_2<AdsManager> adsManagerProvider, om.a_2<SocialDataManager> socialDataManagerProvider,
      om.a_2<PreferenceStorage> preferenceStorageProvider) {
    return new ChatViewModel_Factory(getProfileUseCaseProvider, getRoomInfoUseCaseProvider, removeRoomUseCaseProvider, getConversationHistoryUseCaseProvider, setMessageReadUseCaseProvider, sendMessageUseCaseProvider, removeMessageUseCaseProvider, setTypingUseCaseProvider, setConversationEmojiUseCaseProvider, roomLastVisitUseCaseProvider, blockProfileUseCaseProvider, reportUseCaseProvider, acceptConversationUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Creates the ViewModel from dependencies that are already resolved and never touches a holder,
   * so it can be called directly. No argument is checked for null here; each one is passed on
   * exactly as received, in the same order as the parameters.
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
    return new ChatViewModel(getProfileUseCase, getRoomInfoUseCase, removeRoomUseCase, getConversationHistoryUseCase, setMessageReadUseCase, sendMessageUseCase, removeMessageUseCase, setTypingUseCase, setConversationEmojiUseCase, roomLastVisitUseCase, blockProfileUseCase, reportUseCase, acceptConversationUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
