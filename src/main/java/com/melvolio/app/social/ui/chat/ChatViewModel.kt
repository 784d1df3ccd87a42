/*
 * Drives a one-to-one chat screen. It resolves the room for a profile, pages through the message
 * history and sends encrypted text. It also handles blocking, reporting, accepting, emoji and
 * typing actions. In init, each use case's observe() stream is attached to a MediatorLiveData, so
 * results reach the screen as LiveData while commands go out through execute(). The expected order
 * is getRoomInfo first: its success sets roomId, records the visit and fetches the first history
 * page, and that page asks the screen to start the socket and marks messages read. Errors from
 * every stream go to one errorMessage LiveData, and one-shot UI actions are posted as Event
 * wrappers.
 */
package com.melvolio.app.social.ui.chat

import timber.log.Timber
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.chat.conversation.ConversationHistoryParameters
import com.melvolio.app.social.domain.chat.conversation.GetConversationHistoryUseCase
import com.melvolio.app.social.domain.chat.conversation.RemoveMessageParameters
import com.melvolio.app.social.domain.chat.conversation.RemoveMessageUseCase
import com.melvolio.app.social.domain.chat.conversation.SendMessageParameters
import com.melvolio.app.social.domain.chat.conversation.SendMessageUseCase
import com.melvolio.app.social.domain.chat.conversation.SetConversationEmojiUseCase
import com.melvolio.app.social.domain.chat.conversation.SetMessageReadParameters
import com.melvolio.app.social.domain.chat.conversation.SetMessageReadUseCase
import com.melvolio.app.social.domain.chat.conversation.SetTypingParameters
import com.melvolio.app.social.domain.chat.conversation.SetTypingUseCase
import com.melvolio.app.social.domain.chat.room.AcceptConversationParameters
import com.melvolio.app.social.domain.chat.room.AcceptConversationUseCase
import com.melvolio.app.social.domain.chat.room.GetRoomInfoParameters
import com.melvolio.app.social.domain.chat.room.GetRoomInfoUseCase
import com.melvolio.app.social.domain.chat.room.RemoveRoomParameters
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase
import com.melvolio.app.social.domain.chat.room.SetRoomLastVisitParameters
import com.melvolio.app.social.domain.chat.room.SetRoomLastVisitUseCase
import com.melvolio.app.social.domain.user.block.BlockParameters
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase
import com.melvolio.app.social.domain.user.profile.GetProfileParameters
import com.melvolio.app.social.domain.user.profile.GetProfileUseCase
import com.melvolio.app.social.domain.user.profile.ReportParameters
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.Conversation
import com.melvolio.app.social.model.api.chat.ConversationHistoryResponse
import com.melvolio.app.social.model.api.chat.Emoji
import com.melvolio.app.social.model.api.chat.GetRoomInfoResponse
import com.melvolio.app.social.model.api.chat.RemoveMessageResponse
import com.melvolio.app.social.model.api.chat.SendMessageResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.user.ProfileResponse
import com.melvolio.app.social.util.LimitCauses
import com.melvolio.app.social.util.RSAEncryptionHelper
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class ChatViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val getRoomInfoUseCase: GetRoomInfoUseCase,
    private val removeRoomUseCase: RemoveRoomUseCase,
    private val getConversationHistoryUseCase: GetConversationHistoryUseCase,
    private val setMessageReadUseCase: SetMessageReadUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val removeMessageUseCase: RemoveMessageUseCase,
    private val setTypingUseCase: SetTypingUseCase,
    private val setConversationEmojiUseCase: SetConversationEmojiUseCase,
    private val roomLastVisitUseCase: SetRoomLastVisitUseCase,
    private val blockProfileUseCase: BlockProfileUseCase,
    private val reportUseCase: SaveReportUseCase,
    private val acceptConversationUseCase: AcceptConversationUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * Null until setProfile is called; blockProfile, reportProfile and onSendMessage pass it as
     * is, so they send null if it was never set.
     */
    var profileId: Int? = null
    /**
     * Zero means no room is known yet: setRoomVisit does nothing at zero, and a successful send
     * adopts the room id from its response while this is still zero.
     */
    var roomId = 0
    /**
     * Offset for the next history page; getConversationHistory advances it by the page size before
     * each request.
     */
    var historyOffset = 0
    /**
     * Page size for history; a returned page at least this long is taken to mean more pages exist.
     */
    var historyLimit = 14
    /**
     * Public flag, not changed here; while it is false, every history result, success or error,
     * asks to start the socket and marks messages read again.
     */
    var isSocketStarted = false
    /**
     * Filled from the room info's show_after_date, falling back to this default when the response
     * lacks it.
     */
    var showFromThisDate: String = "1900-01-01"
    /**
     * Accumulates every history page in arrival order and is never cleared here; checkMessageExist
     * and onReplyMessageEvent search it by conversationId.
     */
    var conversations = mutableListOf<Conversation>()
    /**
     * Called with false after a history page or a sent message succeeds, and with true when
     * history loading fails.
     */
    var onChatHistoryCheck: ((Boolean) -> Unit)? = null
    /**
     * Set only by a full history page and cleared by loadMessages before it fetches, so repeated
     * scroll calls send at most one request per page.
     */
    private var hasMore = false
    /**
     * Typing throttle gate; setTyping closes it and a delayed main-thread task reopens it.
     */
    private var isTypingAvailable = true
    private fun onUserBlocked() = _onUserBlockedEvent.postValue(Event(Unit))
    /**
     * Message input; onSendMessage reads it, encrypts it and then clears it.
     */
    val content = MutableLiveData<String>()
    /**
     * Four emoji, each pairing its glyph with a code label; selectedEmoji picks them by one-based
     * id, and convertEmojiUnicode builds equal values from the labels.
     */
    val emojiList = listOf(
        Emoji(
            "\ud83d\ude02",
            "U+1F602"
        ), Emoji(
            "\u2764\ufe0f",
            "U+2764"
        ), Emoji(
            "\ud83d\ude4f",
            "U+1F64F"
        ), Emoji("\ud83d\udc4d", "U+1F44D")
    )
    /**
     * An empty glyph and label mark no selection; selectedEmoji also produces this value for any
     * unknown id.
     */
    private var selectedEmoji = Emoji("", "")
    /**
     * Typed as Any and set from the profile result's data, which may be null.
     */
    val currentProfile = MutableLiveData<Any>()

    private val _navigateAcceptDrawer = MutableLiveData<Event<Unit>>()
    private val _navigateBackToProfile = MutableLiveData<Event<Unit>>()
    private val _navigateOnAccept = MutableLiveData<Event<Unit>>()
    private val _navigateOnDecline = MutableLiveData<Event<Unit>>()
    private val _onUserBlockedEvent = MutableLiveData<Event<Unit>>()
    private val _showBottomSheetDialog = MutableLiveData<Event<Unit>>()
    val showBottomSheetDialog: LiveData<Event<Unit>> = _showBottomSheetDialog
    private val _showReplyView = MutableLiveData<Event<String>>()
    val showReplyView: LiveData<Event<String>> = _showReplyView
    private val _reportProfileEvent = MutableLiveData<Event<Unit>>()
    val reportProfileEvent: LiveData<Event<Unit>> = _reportProfileEvent
    private val _removeRoomEvent = MutableLiveData<Event<Unit>>()
    val removeRoomEvent: LiveData<Event<Unit>> = _removeRoomEvent
    /**
     * A plain Boolean rather than an Event, so an observer that subscribes again receives the last
     * value again.
     */
    private val _startSocketEvent = MutableLiveData<Boolean>()
    private val _messageLimitPopupEvent = MutableLiveData<Event<LimitCauses>>()

    /**
     * Shared sink for the error message of every use case, with a null message turned into an
     * empty string.
     */
    private val _errorMessage = MediatorLiveData<String>()
    private val _getProfile = MediatorLiveData<ProfileResponse>()
    private val _getRoomInfo = MediatorLiveData<GetRoomInfoResponse>()
    private val _setRoomVisit = MediatorLiveData<PlainResponse>()
    private val _removeRoom = MediatorLiveData<PlainResponse>()
    private val _getConversationHistory = MediatorLiveData<ConversationHistoryResponse>()
    private val _readMessage = MediatorLiveData<PlainResponse>()
    private val _sendMessage = MediatorLiveData<SendMessageResponse>()
    private val _removeMessage = MediatorLiveData<RemoveMessageResponse>()
    private val _setTyping = MediatorLiveData<PlainResponse>()
    private val _setEmoji = MediatorLiveData<PlainResponse>()
    private val _getBlockProfile = MediatorLiveData<PlainResponse>()
    private val _getReportProfile = MediatorLiveData<PlainResponse>()
    private val _acceptConversation = MediatorLiveData<PlainResponse>()

    val errorMessage: LiveData<String> = _errorMessage
    val getProfile: LiveData<ProfileResponse> = _getProfile
    val getRoomInfo: LiveData<GetRoomInfoResponse> = _getRoomInfo
    val setRoomVisit: LiveData<PlainResponse> = _setRoomVisit
    val removeRoom: LiveData<PlainResponse> = _removeRoom
    val getConversationHistory: LiveData<ConversationHistoryResponse> = _getConversationHistory
    val readMessage: LiveData<PlainResponse> = _readMessage
    val sendMessage: LiveData<SendMessageResponse> = _sendMessage
    val removeMessage: LiveData<RemoveMessageResponse> = _removeMessage
    val setTyping: LiveData<PlainResponse> = _setTyping
    val setEmoji: LiveData<PlainResponse> = _setEmoji
    val getBlockProfile: LiveData<PlainResponse> = _getBlockProfile
    val getReportProfile: LiveData<PlainResponse> = _getReportProfile
    val startSocketEvent: LiveData<Boolean> = _startSocketEvent
    val acceptConversation: LiveData<PlainResponse> = _acceptConversation
    val messageLimitPopupEvent: LiveData<Event<LimitCauses>> = _messageLimitPopupEvent
    val navigateAcceptDrawer: LiveData<Event<Unit>> = _navigateAcceptDrawer
    val navigateBackToProfile: LiveData<Event<Unit>> = _navigateBackToProfile
    val navigateOnAccept: LiveData<Event<Unit>> = _navigateOnAccept
    val navigateOnDecline: LiveData<Event<Unit>> = _navigateOnDecline
    val onUserBlockedEvent: LiveData<Event<Unit>> = _onUserBlockedEvent

    /**
     * Each block below subscribes to one use case's result stream: Success copies the response
     * into the matching LiveData, Error goes to errorMessage and Loading is ignored. A
     * MediatorLiveData only listens to its sources while it has an active observer, so a result
     * nobody watches does not trigger the chained steps.
     */
    init {
        _getProfile.addSource(getProfileUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _getProfile.value = it.response
                    currentProfile.value = it.response.result?.data
                }

                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _getRoomInfo.addSource(getRoomInfoUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _getRoomInfo.value = it.response
                    // A missing room id falls back to 0, which leaves setRoomVisit inactive, yet
                    // the history request below still goes out with room 0.
                    roomId = it.response.result?.data?.roomId ?: 0
                    showFromThisDate = it.response.result?.data?.show_after_date ?: "1900-01-01"
                    setRoomVisit(true)
                    // Requests the first page with the current historyOffset, 0 on first load,
                    // which getConversationHistory then advances to 14.
                    getConversationHistory(roomId, historyOffset, historyLimit)
                }

                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _setRoomVisit.addSource(roomLastVisitUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _setRoomVisit.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _removeRoom.addSource(removeRoomUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _removeRoom.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _getConversationHistory.addSource(getConversationHistoryUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _getConversationHistory.value = it.response
                    // Invoked before the page is merged, so the callback runs while conversations
                    // still lacks the new messages.
                    onChatHistoryCheck?.invoke(false)
                    it.response.result?.data?.let { chatList ->
                        conversations.addAll(chatList)
                        // Example: with limit 14, a page of 14 sets hasMore; a page of 9 leaves it
                        // false and paging stops. A final page of exactly 14 still triggers one
                        // more request.
                        if (chatList.size >= historyLimit) hasMore = true
                    }

                    if (!isSocketStarted) {
                        startSocketEvent(true)
                        readMessages()
                    }
                }

                is SocialResult.Error -> {
                    onChatHistoryCheck?.invoke(true)

                    // Socket start and read marking run on failure too, so the chat can still go
                    // live without history.
                    if (!isSocketStarted) {
                        startSocketEvent(true)
                        readMessages()
                    }
                    _errorMessage.value = it.message ?: ""
                }

                is SocialResult.Loading -> Unit
            }
        }

        _readMessage.addSource(setMessageReadUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _readMessage.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _sendMessage.addSource(sendMessageUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _sendMessage.value = it.response

                    // No room yet: take the room id from the sent message
                    if (roomId == 0) {
                        // First message to a new partner: the response supplies the room, then the
                        // visit is recorded and the socket is requested. A missing id keeps roomId
                        // at 0, so this repeats on the next send.
                        roomId = it.response.result?.data?.roomId ?: 0
                        setRoomVisit(true)
                        startSocketEvent(true)
                    }
                    onChatHistoryCheck?.invoke(false)
                }

                is SocialResult.Error -> {
                    _errorMessage.value = it.message ?: ""

                    // Codes 1022 and 1006 are handled the same way: the people list is flagged for
                    // refetch and the user-blocked event is posted.
                    when (it.code) {
                        1022 -> {
                            socialDataManager.isPeopleFetchNeeded = true
                            onUserBlocked()
                        }

                        1006 -> {
                            socialDataManager.isPeopleFetchNeeded = true
                            onUserBlocked()
                        }
                    }

                    // Code 2018 posts the limit popup, choosing the premium cause when the stored
                    // preference reports premium.
                    if (it.code == 2018) {
                        if (preferenceStorage.isSocialPremium()) showMessageLimitEvent(LimitCauses.PREMIUM_MESSAGE)
                        else showMessageLimitEvent(LimitCauses.MESSAGE)
                    }
                }

                is SocialResult.Loading -> Unit
            }
        }

        _removeMessage.addSource(removeMessageUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _removeMessage.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _setTyping.addSource(setTypingUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _setTyping.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _setEmoji.addSource(setConversationEmojiUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _setEmoji.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _getBlockProfile.addSource(blockProfileUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _getBlockProfile.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _getReportProfile.addSource(reportUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _getReportProfile.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }

        _acceptConversation.addSource(acceptConversationUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> _acceptConversation.value = it.response
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                is SocialResult.Loading -> Unit
            }
        }
    }

    fun setProfile(profileId: Int) {
        this.profileId = profileId
    }

    /**
     * Entry point of the load chain; a null profileId is passed through unchanged.
     */
    fun getRoomInfo(profileId: Int?) {
        getRoomInfoUseCase.execute(GetRoomInfoParameters(profileId))
    }

    fun removeRoomEvent() = _removeRoomEvent.postValue(Event(Unit))
    /**
     * Uses the current roomId, so it sends 0 if no room has been resolved.
     */
    fun onRemoveRoom() = removeRoomUseCase.execute(RemoveRoomParameters(roomId = roomId))

    /**
     * Marks the room read; called from setRoomVisit(true) and from history results while the
     * socket flag is false.
     */
    private fun readMessages() =
        setMessageReadUseCase.execute(SetMessageReadParameters(roomId))

    private fun startSocketEvent(isStart: Boolean) = _startSocketEvent.postValue(isStart)

    fun onRemoveMessage(messageId: String) = removeMessageUseCase.execute(RemoveMessageParameters(messageId))

    private fun setEmoji(messageId: String) {
        Timber.tag("ChatViewModel").d("%s",
        selectedEmoji.toString()
        )
    }

    /**
     * Ids 1 to 4 map to emojiList indexes 0 to 3; any other id, such as 0 or 5, selects the empty
     * Emoji. The selection is then handed to setEmoji, which logs it.
     */
    fun selectedEmoji(emojiId: Int, messageId: String) {
        selectedEmoji = when (emojiId) {
            1 -> emojiList[0]
            2 -> emojiList[1]
            3 -> emojiList[2]
            4 -> emojiList[3]
            else -> Emoji("", "")
        }
        setEmoji(messageId)
    }

    /**
     * Passes the stored profileId together with a fixed true flag.
     */
    fun blockProfile() = blockProfileUseCase.execute(BlockParameters(profileId, true))

    fun convertEmojiUnicode(unicode: String): Emoji { //2764 1F44D 1F602 1F64F
       // Reverse of the emoji list labels; an unknown label, including one without the U+ prefix,
       // yields the empty Emoji.
       return when (unicode) {
           "U+2764" -> Emoji("\u2764\ufe0f", "U+2764")
           "U+1F44D" -> Emoji("\ud83d\udc4d", "U+1F44D")
           "U+1F602" -> Emoji("\ud83d\ude02", "U+1F602")
           "U+1F64F" -> Emoji("\ud83d\ude4f", "U+1F64F")
           else -> Emoji("", "")
       }
    }

    fun reportProfile(message: String) {
        // Accepts 1 to 250 characters; an empty or 251-character message returns silently with no
        // event or error.
        if (message.isEmpty() || message.length > 250) return
        // Sent with report type 0 and a null last argument.
        reportUseCase.execute(
            ReportParameters(
                profileId,
                reportType = 0,
                message,
                null
            )
        )
    }

    fun reportProfileEvent() = _reportProfileEvent.postValue(Event(Unit))
    /**
     * Linear scan over every loaded page; true when any message has this conversationId.
     */
    fun checkMessageExist(messageId: String) = conversations.any { messageId == it.conversationId }

    /**
     * The parameters shadow the fields: the request uses the passed offset while the field grows
     * by the limit. Example: the first call passes 0, requests offset 0 and moves the field to 14;
     * loadMessages then passes 14, requests offset 14 and moves the field to 28. The roomId
     * argument, not the field, goes into the request.
     */
    fun getConversationHistory(roomId: Int, historyOffset: Int, historyLimit: Int) {
        this.historyOffset += historyLimit
        getConversationHistoryUseCase.execute(
            ConversationHistoryParameters(
                roomId,
                limit = historyLimit,
                offset = historyOffset
            )
        )
    }

    /**
     * Clearing hasMore first blocks duplicate requests until the next full page arrives.
     */
    fun loadMessages() {
        if (hasMore) {
            hasMore = false
            getConversationHistory(roomId, historyOffset, historyLimit)
        }
    }

    /**
     * Defaults to profile 0 when no id is given; a successful result also updates currentProfile.
     */
    fun getProfile(profileId: Int? = 0) =
      getProfileUseCase.execute(GetProfileParameters(profileId))


    fun onReplyMessageEvent(messageId: String) {
        // Looks the message up only in the locally loaded conversations, so a message from a page
        // not yet fetched is not found.
        val conversation = conversations.firstOrNull { messageId == it.conversationId }
        // The reply view is posted only when decryptText returns non-null text.
        RSAEncryptionHelper.decryptText(conversation?.content ?: "")?.let {
            _showReplyView.postValue(Event(it))
        }
    }

    fun onThreeDots() = _showBottomSheetDialog.postValue(Event(Unit))
    fun onAccept() = _navigateOnAccept.postValue(Event(Unit))
    fun onDecline() = _navigateOnDecline.postValue(Event(Unit))
    fun onBackToProfile() = _navigateBackToProfile.postValue(Event(Unit))
    fun acceptConversation() =
        acceptConversationUseCase.execute(AcceptConversationParameters(roomId = roomId))

    fun showAcceptDrawer(isDeclined: Boolean?, isAccepted: Boolean?) {
        // Nulls fail both checks, so the drawer opens only when isDeclined is exactly false and
        // isAccepted is exactly true.
        if (isDeclined == false && isAccepted == true) _navigateAcceptDrawer.postValue(Event(Unit))
    }

    /**
     * Last visit state sent; it starts false, so the first setRoomVisit(true) goes through once a
     * room exists.
     */
    private var lastRoomVisitState = false

    fun setRoomVisit(state: Boolean) {
        // Ignored with no room and deduplicated by state: calls with true, true send one request;
        // true, false, true send three. Entering also marks messages read.
        if (roomId != 0 && state != lastRoomVisitState) {
            lastRoomVisitState = state
            if (state) readMessages()
            roomLastVisitUseCase.execute(SetRoomLastVisitParameters(roomId = roomId, state))
        }
    }

    private fun showMessageLimitEvent(limitCause: LimitCauses) = _messageLimitPopupEvent.postValue(Event(limitCause))

    /**
     * Throttles typing notices to one per 5 seconds: calls at 0 s and 6 s are sent, and one at 2 s
     * is dropped. The roomId argument is used, not the field.
     */
    fun setTyping(roomId: Int) {
        if (!isTypingAvailable) return
        setTypingUseCase.execute(SetTypingParameters(roomId))
        isTypingAvailable = false

        // The reopening task runs on the main looper after 5 * 1000 = 5000 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            { isTypingAvailable = true },
            5 * 1000L
        )
    }

    fun onSendMessage() {
        // Blank input, including spaces only, sends nothing. The text is encrypted before sending,
        // and the input is cleared right after execute without waiting for the result. roomId may
        // still be 0 for a new conversation.
        if (!content.value.isNullOrBlank()) {
            val encryptedMessage = RSAEncryptionHelper.encryptText(content.value ?: "")
            sendMessageUseCase.execute(SendMessageParameters(roomId, profileId, encryptedMessage))
            content.value = ""
        }
    }
}
