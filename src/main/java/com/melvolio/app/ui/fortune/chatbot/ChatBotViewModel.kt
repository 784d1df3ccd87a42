/*
 * Sends chat-bot requests through ChatBotUseCase and publishes each outcome on LiveData for the
 * screen to observe. Every public method launches one coroutine in viewModelScope, awaits a single
 * use-case call and branches on the returned Resource. On Success its data goes to a success
 * stream, on Error its message goes to an error stream, and any other variant changes nothing.
 * Values are set directly with value, which works because viewModelScope runs on the main
 * dispatcher. Once the ViewModel is cleared, pending calls are cancelled and emit nothing.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.domain.coreUseCase.ChatBotUseCase
import com.melvolio.app.model.coreApi.ChatBotConversation
import com.melvolio.app.model.coreApi.ChatConsumeResponse
import com.melvolio.app.model.coreApi.ChatMessageResponse
import com.melvolio.app.model.coreApi.ChatThreadResponse
import com.melvolio.app.model.coreApi.PurchaseGoldRequest
import com.melvolio.app.model.coreApi.PurchaseGoldResponse
import com.melvolio.app.util.Resource

import java.util.ArrayList

import kotlinx.coroutines.launch

class ChatBotViewModel(private val chatBotUseCase: ChatBotUseCase) : ViewModel() {

    /**
     * Public and mutable, so callers may replace the list or edit it in place.
     */
    var conversations: ArrayList<ChatBotConversation> = ArrayList()

    /**
     * Each private MutableLiveData below is written only inside this class and is exposed
     * read-only through the LiveData declared next to it.
     */
    private val _chatBotThreadResponse = MutableLiveData<ChatThreadResponse>()
    val chatBotThreadResponse: LiveData<ChatThreadResponse> = _chatBotThreadResponse

    private val _chatBotThreadErrorResponse = MutableLiveData<String>()
    val chatBotThreadErrorResponse: LiveData<String> = _chatBotThreadErrorResponse

    private val _chatCloseResponse = MutableLiveData<ChatMessageResponse>()
    val chatCloseResponse: LiveData<ChatMessageResponse> = _chatCloseResponse

    private val _chatMessageResponse = MutableLiveData<ChatMessageResponse>()
    val chatMessageResponse: LiveData<ChatMessageResponse> = _chatMessageResponse

    private val _chatMessageErrorResponse = MutableLiveData<String>()
    val chatMessageErrorResponse: LiveData<String> = _chatMessageErrorResponse

    private val _chatConsumeResponse = MutableLiveData<ChatConsumeResponse>()
    val chatConsumeResponse: LiveData<ChatConsumeResponse> = _chatConsumeResponse

    private val _chatConsumeErrorResponse = MutableLiveData<String>()
    val chatConsumeErrorResponse: LiveData<String> = _chatConsumeErrorResponse

    private val _purchaseGoldResponse = MutableLiveData<PurchaseGoldResponse>()
    val purchaseGoldResponse: LiveData<PurchaseGoldResponse> = _purchaseGoldResponse

    private val _purchaseGoldErrorResponse = MutableLiveData<String>()
    val purchaseGoldErrorResponse: LiveData<String> = _purchaseGoldErrorResponse

    fun postChatMessage(threadId: String?, message: String?) {
        viewModelScope.launch {
            // A null thread id or message becomes an empty string, so the use case always receives
            // non-null arguments.
            when (val data = chatBotUseCase.postChatMessage(threadId.orEmpty(), message.orEmpty())) {
                is Resource.Success -> {
                    _chatMessageResponse.value = data.data
                }

                is Resource.Error -> {
                    _chatMessageErrorResponse.value = data.message
                }
                else -> {}
            }
        }
    }

    fun postChatThread(chatType: String?) {
        viewModelScope.launch {
            when (val data = chatBotUseCase.postChatThread(chatType.orEmpty())) {
                is Resource.Success -> {
                    val response: ChatThreadResponse? = data.data
                    // The response is rebuilt from its data alone, and any other fields take their
                    // constructor defaults, so a success whose body is null still emits a non-null
                    // ChatThreadResponse with null data.
                    _chatBotThreadResponse.value = ChatThreadResponse(data = response?.data)
                }

                is Resource.Error -> {
                    _chatBotThreadErrorResponse.value = data.message
                }
                else -> {}
            }
        }
    }

    fun postCloseChat(id: String?) {
        // A null id skips the request entirely, so neither the close stream nor any error stream
        // emits.
        if (id != null) {
            viewModelScope.launch {
                when (val data = chatBotUseCase.postCloseChat(id)) {
                    is Resource.Success -> {
                        _chatCloseResponse.value = data.data
                    }

                    is Resource.Error -> {
                        // Close failures go to chatMessageErrorResponse, the stream
                        // postChatMessage also uses, so one observer there sees errors from both
                        // calls.
                        _chatMessageErrorResponse.value = data.message
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Nullable because postConnectionProblem stores null for every non-Success result, errors
     * included.
     */
    private val _connectionProblemResponse = MutableLiveData<CoreApiResponseBody?>()
    val connectionProblemResponse: LiveData<CoreApiResponseBody?> = _connectionProblemResponse

    /** Reports the unreachable answer socket; a failed report publishes null. */
    fun postConnectionProblem() {
        viewModelScope.launch {
            _connectionProblemResponse.value = (chatBotUseCase.postConnectionProblem() as? Resource.Success)?.data
        }
    }

    fun postConsumeChat() {
        viewModelScope.launch {
            // Success and error are published on separate streams, so observers must watch both to
            // learn how a consume call ended.
            when (val data = chatBotUseCase.postConsumeChat()) {
                is Resource.Success -> {
                    _chatConsumeResponse.value = data.data
                }

                is Resource.Error -> {
                    _chatConsumeErrorResponse.value = data.message
                }
                else -> {}
            }
        }
    }

    fun postPurchaseGold(request: PurchaseGoldRequest?) {
        viewModelScope.launch {
            // The request is passed on unchanged, even when null; what a null request does is left
            // to the use case.
            when (val data = chatBotUseCase.postPurchaseGold(request)) {
                is Resource.Success -> {
                    _purchaseGoldResponse.value = data.data
                }

                is Resource.Error -> {
                    _purchaseGoldErrorResponse.value = data.message
                }
                else -> {}
            }
        }
    }
}
