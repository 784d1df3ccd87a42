/*
 * Keeps the inbox and match lists for an inbox screen and loads them page by page through use
 * cases. In init, each use case's observe() stream is attached to a MediatorLiveData. Its handler
 * appends page data to inboxList or matchList, reopens paging, calls the update callback and
 * republishes the response, and it routes failures to errorMessage. loadData and loadMatchData
 * send at most one page request at a time, and resetList or resetMatchList must run before loading
 * again from the first page. UI actions become Event values on navigation streams, and
 * MatchAdapter reads matchList straight from this view model.
 */
package com.melvolio.app.social.ui.home.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxCountUseCase
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxParameters
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxUseCase
import com.melvolio.app.social.domain.chat.inbox.InboxCountParameters
import com.melvolio.app.social.domain.chat.room.RemoveRoomParameters
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase
import com.melvolio.app.social.domain.home.GetUserLikeMatchListParameters
import com.melvolio.app.social.domain.home.GetUserLikeMatchListUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.InboxMessage
import com.melvolio.app.social.model.api.chat.InboxMessageResponse
import com.melvolio.app.social.model.api.chat.MessageInboxCountResponse
import com.melvolio.app.social.model.api.home.People
import com.melvolio.app.social.model.api.home.PeopleResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

/**
 * The helper and storage fields are public; MatchAdapter reads preferenceStorage through this view
 * model.
 */
class InboxViewModel(
    private val getMessageInboxUseCase: GetMessageInboxUseCase,
    private val getMessageInboxCountUseCase: GetMessageInboxCountUseCase,
    private val removeRoomUseCase: RemoveRoomUseCase,
    private val getUserLikeMatchListUseCase: GetUserLikeMatchListUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    val navigateToCloseEvent: LiveData<Event<Unit>> get() = _navigateToCloseEvent
    private val _navigateToCloseEvent = MutableLiveData<Event<Unit>>()

    val navigateChatEvent: LiveData<Event<InboxMessage>> get() = _navigateChatEvent
    private val _navigateChatEvent = MutableLiveData<Event<InboxMessage>>()

    val navigateMessageRequestEvent: LiveData<Event<Unit>> get() = _navigateMessageRequestEvent
    private val _navigateMessageRequestEvent = MutableLiveData<Event<Unit>>()

    val navigateToUserProfileEvent: LiveData<Event<Unit>> get() = _navigateToUserProfileEvent
    private val _navigateToUserProfileEvent = MutableLiveData<Event<Unit>>()

    val navigateToPayWallEvent: LiveData<Event<Unit>> get() = _navigateToPayWallEvent
    private val _navigateToPayWallEvent = MutableLiveData<Event<Unit>>()

    val showNotificationPermissionEvent: LiveData<Event<Unit>> get() = _showNotificationPermissionEvent
    private val _showNotificationPermissionEvent = MediatorLiveData<Event<Unit>>()

    val askPermissionEvent: LiveData<Event<Unit>> get() = _askPermissionEvent
    private val _askPermissionEvent = MediatorLiveData<Event<Unit>>()

    /**
     * Seeded once in init from preferenceStorage.isSocialPremium; onEmptyMatchup reads it to pick
     * between profile and paywall.
     */
    val isPremium: MutableLiveData<Boolean> get() = _isPremium
    private val _isPremium = MutableLiveData<Boolean>()

    /**
     * Start index of the next inbox page; loadData advances it by limit when a request is sent,
     * not when the page arrives.
     */
    var offset = 0
    private var offsetMatch = 0
    private var limit = 14
    private var limitMatch = 20

    /**
     * Paging gates: set false while a request is in flight and after an error, so loadData and
     * loadMatchData send nothing until a success or reset sets them true.
     */
    private var hasMore = true
    private var hasMoreMatch = true

    /**
     * Accumulates every inbox page received; only resetList empties it.
     */
    var inboxList = arrayListOf<InboxMessage>()
    var waitingRoomId: String? = null
    var matchList = arrayListOf<People>()

    val swipeRefreshing = MutableLiveData<Boolean>()

    val errorMessage: LiveData<String> get() = _errorMessage
    private val _errorMessage = MediatorLiveData<String>()

    val getInboxResponse: LiveData<InboxMessageResponse> get() = _getInboxResponse
    private val _getInboxResponse = MediatorLiveData<InboxMessageResponse>()

    val getUserLikeMatchList: LiveData<PeopleResponse> get() = _getUserLikeMatchList
    private val _getUserLikeMatchList = MediatorLiveData<PeopleResponse>()

    val getMessageInboxCount: LiveData<MessageInboxCountResponse> get() = _getMessageInboxCount
    private val _getMessageInboxCount = MediatorLiveData<MessageInboxCountResponse>()

    val removeMessage: LiveData<PlainResponse> get() = _removeMessage
    private val _removeMessage = MediatorLiveData<PlainResponse>()

    /**
     * Set by the UI; called with true after the page has been appended to the list and with false
     * on error.
     */
    var onInboxUpdate: ((isSuccess: Boolean) -> Unit)? = null
    var onMatchUpdate: ((isSuccess: Boolean) -> Unit)? = null
    var onItemClick: ((id: Int) -> Unit)? = null

    init {
        _isPremium.value = preferenceStorage.isSocialPremium

        // A MediatorLiveData observes its sources only while it has an active observer, so pages
        // reach inboxList only while something observes getInboxResponse.
        val inboxSource = getMessageInboxUseCase.observe()
        _getInboxResponse.addSource(inboxSource) {
            when(it) {
                is SocialResult.Success -> {
                    // A null result or data appends nothing but is still treated as a success.
                    it.response.result?.data?.let { list ->
                        inboxList.addAll(list)
                    }
                    // Reopens paging even when the page was empty, so the next loadData requests
                    // the following offset.
                    hasMore = true
                    onInboxUpdate?.invoke(true)
                    _getInboxResponse.value = it.response
                }
                is SocialResult.Error -> {
                    // After an error, loadData sends no request until resetList sets hasMore back
                    // to true.
                    hasMore = false
                    onInboxUpdate?.invoke(false)
                    _errorMessage.value = it.message.orEmpty()
                }
                SocialResult.Loading -> {

                }
            }
            // Runs for every emission, Loading included, so the refresh spinner is turned off as
            // soon as any state arrives.
            swipeRefreshing.postValue(false)
        }

        // Same flow as the inbox source, but for matchList and hasMoreMatch.
        val matchSource = getUserLikeMatchListUseCase.observe()
        _getUserLikeMatchList.addSource(matchSource) {
            when(it) {
                is SocialResult.Success -> {
                    it.response.result?.data?.let { list ->
                        matchList.addAll(list)
                    }
                    hasMoreMatch = true
                    onMatchUpdate?.invoke(true)
                    _getUserLikeMatchList.value = it.response
                }
                is SocialResult.Error -> {
                    hasMoreMatch = false
                    onMatchUpdate?.invoke(false)
                    _errorMessage.value = it.message.orEmpty()
                }
                SocialResult.Loading -> {

                }
            }
            swipeRefreshing.postValue(false)
        }

        val removeSource = removeRoomUseCase.observe()
        // Removing a room does not change inboxList here; only the response is republished, and
        // failures go to errorMessage.
        _removeMessage.addSource(removeSource) {
            when(it) {
                is SocialResult.Success -> {
                    _removeMessage.value = it.response
                }
                is SocialResult.Error -> {
                    _errorMessage.value = it.message.orEmpty()
                }
                SocialResult.Loading -> {

                }
            }
        }

        val countSource = getMessageInboxCountUseCase.observe()
        // Count results only feed getMessageInboxCount and errorMessage; no list or paging state
        // is touched.
        _getMessageInboxCount.addSource(countSource) {
            when(it) {
                is SocialResult.Success -> {
                    _getMessageInboxCount.value = it.response
                }
                is SocialResult.Error -> {
                    _errorMessage.value = it.message.orEmpty()
                }
                SocialResult.Loading -> {

                }
            }
        }
    }

    fun getMessageInboxCount() {
        getMessageInboxCountUseCase.execute(InboxCountParameters(false))
    }

    fun loadData() {
        // hasMore stays false until the requested page arrives, so only one page is in flight
        if (hasMore) {
            hasMore = false
            getMessageInboxUseCase.execute(GetMessageInboxParameters(true, limit, offset))
            // Example: with offset 0 and limit 14, the request covers offset 0 and offset becomes
            // 14; the next allowed call requests 14 and moves offset to 28.
            offset += limit
        }
        // Cleared whether or not a request was sent.
        socialDataManager.isInboxFetchNeeded = false
    }

    fun loadMatchData() {
        if (hasMoreMatch) {
            hasMoreMatch = false
            getUserLikeMatchListUseCase.execute(GetUserLikeMatchListParameters(limitMatch, offsetMatch))
            // Example: with limitMatch 20, successive allowed calls request offsets 0, 20, 40.
            offsetMatch += limitMatch
        }
        socialDataManager.isMatchFetchNeeded = false
    }

    fun onClose() {
        _navigateToCloseEvent.postValue(Event(Unit))
    }


    fun onEmptyMatchup() {
        // A null value counts as not premium and leads to the paywall.
        if (_isPremium.value == true) {
            _navigateToUserProfileEvent.postValue(Event(Unit))
        } else {
            _navigateToPayWallEvent.postValue(Event(Unit))
        }
    }

    fun onMessageClicked(userId: Int, roomId: Int, isOnline: Boolean, isBlocked: Boolean) {
        // Builds a partial InboxMessage from the click arguments instead of looking the room up in
        // inboxList.
        _navigateChatEvent.postValue(Event(InboxMessage(
            roomId = roomId, user = InboxMessage.User(id = userId, isPremium = isBlocked),
            isDrawerAccepted = isOnline
        )))
    }

    fun onMessageRequestClicked() {
        _navigateMessageRequestEvent.postValue(Event(Unit))
    }

    fun onNotificationPermission() {
        _askPermissionEvent.postValue(Event(Unit))
    }

    fun onRemoveMessage(roomId: Int) {
        // The result comes back through the removeSource handler set up in init.
        removeRoomUseCase.execute(RemoveRoomParameters(roomId))
    }

    /**
     * loadData still sends a request only when hasMore is true; the spinner is turned off by the
     * inbox source handler when a state arrives.
     */
    fun pullToRefresh() {
        swipeRefreshing.postValue(true)
        loadData()
    }

    fun showNotificationPermission() {
        // The event is posted only when the stored enableNotification flag is true; otherwise the
        // call does nothing.
        if (preferenceStorage.enableNotification) {
            _showNotificationPermissionEvent.postValue(Event(Unit))
        }
    }

    fun resetList() {
        // Call this before loadData to restart from the first page; matchList and its paging are
        // left unchanged.
        inboxList.clear()
        offset = 0
        hasMore = true
    }

    fun resetMatchList() {
        // Match counterpart of resetList; MatchAdapter.clear only empties the list and leaves
        // offsetMatch and hasMoreMatch as they are.
        matchList.clear()
        offsetMatch = 0
        hasMoreMatch = true
    }
}
