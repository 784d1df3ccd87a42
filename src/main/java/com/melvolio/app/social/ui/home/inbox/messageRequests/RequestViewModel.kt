/*
 * Holds a paged list of message requests and drives loading and removal through two use cases. The
 * results of both are observed and fed into MediatorLiveData. loadData asks for the next page of
 * limit items starting at offset. A success adds the items to requestList, reopens paging, calls
 * onRequestUpdate and publishes the response, while errors go to errorMessage. Since hasMore
 * starts false, resetList must run before the first loadData. The adapter reads and changes
 * requestList and offset directly.
 */
package com.melvolio.app.social.ui.home.inbox.messageRequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxParameters
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxUseCase
import com.melvolio.app.social.domain.chat.room.RemoveRoomParameters
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.InboxMessage
import com.melvolio.app.social.model.api.chat.InboxMessageResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class RequestViewModel(
    private var getMessageInboxUseCase: GetMessageInboxUseCase,
    private var removeRoomUseCase: RemoveRoomUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage,
) : ViewModel() {

    val swipeRefreshing = MutableLiveData<Boolean>()
    private val _navigateChatEvent = MutableLiveData<Event<InboxMessage>>()
    val navigateChatEvent: LiveData<Event<InboxMessage>> get() = _navigateChatEvent
    /**
     * Starts false, so loadData does nothing until resetList runs or a page loads successfully. It
     * also stops a second request while one is in flight.
     */
    private var hasMore = false
    private var limit = 20
    /**
     * Public because the adapter decrements it when a row is deleted.
     */
    var offset = 0
    var requestList = ArrayList<InboxMessage>()
    /**
     * Called with true after a page loads and with false after a load error.
     */
    var onRequestUpdate: ((Boolean) ->Unit)? =null

    fun loadData() {
        if (hasMore) {
            // Cleared before the call, so further calls made while the page loads request nothing.
            hasMore = false
            getMessageInboxUseCase.execute(GetMessageInboxParameters(false, limit, offset))
            // Moved forward when the request is made, not when it succeeds. The first call asks
            // for offset 0 and leaves 20.
            offset += limit
        }
        // Cleared even when no page is requested.
        socialDataManager.isInboxFetchNeeded = false
    }

    private val _errorMessage = MediatorLiveData<String>()
    private val _getInboxResponse = MediatorLiveData<InboxMessageResponse>()
    private val _removeMessage = MediatorLiveData<PlainResponse>()

    val errorMessage: LiveData<String> get() = _errorMessage
    val getInboxResponse: LiveData<InboxMessageResponse> get() = _getInboxResponse
    val removeMessage: LiveData<PlainResponse> get() = _removeMessage

    init {
        _getInboxResponse.addSource(getMessageInboxUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    // Pages are added to the end of the list, and only resetList empties it.
                    result.response.result?.data?.let { requestList.addAll(it) }
                    hasMore = true
                    onRequestUpdate?.invoke(true)
                    _getInboxResponse.value = result.response
                }

                is SocialResult.Error -> {
                    onRequestUpdate?.invoke(false)
                    _errorMessage.value = result.message ?: ""
                }

                SocialResult.Loading -> {}
            }
            // Runs for every result, Loading included, and stops the refresh indicator.
            swipeRefreshing.postValue(false)
        }

        _removeMessage.addSource(removeRoomUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    // Only publishes the response, because the adapter has already removed the row
                    // from the list.
                    _removeMessage.value = result.response
                }

                is SocialResult.Error -> _errorMessage.value = result.message ?: ""
                SocialResult.Loading -> {}
            }
        }
    }

    fun onMessageClicked(accountId: Int, roomId: Int, isPremium: Boolean, isVerified: Boolean) {
        val user = InboxMessage.User(id = accountId, isPremium = isVerified)
        val request = InboxMessage(roomId = roomId, user = user, isDrawerAccepted = isPremium)
        _navigateChatEvent.postValue(Event(request))
    }

    fun onRemoveMessage(roomId: Int) {
        removeRoomUseCase.execute(RemoveRoomParameters(roomId))
    }

    fun pullToRefresh() {
        // Shows the refresh state and asks for a page. It does not call resetList, so the caller
        // decides whether to start over.
        swipeRefreshing.postValue(true)
        loadData()
    }

    /**
     * Must run before the first load. It starts paging again from offset 0.
     */
    fun resetList() {
        requestList.clear()
        offset = 0
        hasMore = true
    }
}
