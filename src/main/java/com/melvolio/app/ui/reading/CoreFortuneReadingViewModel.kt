/*
 * Exposes fortune reading operations to the UI as pairs of success and error LiveData. There are
 * three call styles. Favorite toggling and ad-backed readings go through use cases whose observe()
 * streams are wired into MediatorLiveData in init, and are then triggered by execute(). Reading,
 * delete, favorites list and rating call Resource-returning use case methods inside viewModelScope
 * and post the data or message to their own LiveData. Inbox notifications are collected from a
 * flow, and only for a signed-in user.
 */
package com.melvolio.app.ui.reading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.domain.coreUseCase.CoreFortuneFavoriteUseCase
import com.melvolio.app.domain.coreUseCase.CoreFortuneReadingUse
import com.melvolio.app.domain.coreUseCase.CoreUserNotificationUseCase
import com.melvolio.app.domain.fortune.FortuneReadingParameter
import com.melvolio.app.domain.fortune.ReadingWithAdUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FavoriteReadingResponse
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.model.coreApi.FortuneReadingResponse
import com.melvolio.app.model.coreApi.NotificationResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.Resource
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CoreFortuneReadingViewModel(
    private val readingWithAdUseCase: ReadingWithAdUseCase,
    private val coreFortuneFavoriteUseCase: CoreFortuneFavoriteUseCase,
    private val coreFortuneReadingUse: CoreFortuneReadingUse,
    private val coreUserNotificationUseCase: CoreUserNotificationUseCase,
    val loadingDialogView: LoadingDialogView,
    var preferencesStorage: PreferenceStorage
) : ViewModel() {

    /**
     * Written only by the readingWithAdUseCase source registered in init, so it changes only after
     * sendAdToReading has run.
     */
    private val _getFortuneReadingWithAd = MediatorLiveData<ApiResponseBody>()

    val getFortuneReadingWithAd: LiveData<ApiResponseBody>
        get() = _getFortuneReadingWithAd

    /**
     * Receives errors from the ad-reading source, which reports through the Result type rather
     * than CoreResult, so they cannot share _isError.
     */
    private val _isErrorOld = MediatorLiveData<Result.Error>()

    val errorMessageOld: LiveData<Result.Error>
        get() = _isErrorOld

    private val _fortuneReadingResponse = MutableLiveData<FortuneReadingResponse>()

    val fortuneReadingResponse: LiveData<FortuneReadingResponse> =
        _fortuneReadingResponse

    private val _fortuneReadingErrorResponse = MutableLiveData<String>()

    val fortuneReadingErrorResponse: LiveData<String> =
        _fortuneReadingErrorResponse

    private val _fortuneDeleteOrFavoriteResponse = MutableLiveData<FortuneDeleteOrFavoriteResponse>()

    val fortuneDeleteOrFavoriteResponse: LiveData<FortuneDeleteOrFavoriteResponse> =
        _fortuneDeleteOrFavoriteResponse

    private val _fortuneDeleteErrorResponse = MutableLiveData<String>()

    val fortuneDeleteErrorResponse: LiveData<String> =
        _fortuneDeleteErrorResponse

    private val _fortuneFavoritesResponse = MutableLiveData<FavoriteReadingResponse>()

    val fortuneFavoritesResponse: LiveData<FavoriteReadingResponse> =
        _fortuneFavoritesResponse

    private val _fortuneFavoritesErrorResponse = MutableLiveData<String>()

    val fortuneFavoritesErrorResponse: LiveData<String> =
        _fortuneFavoritesErrorResponse

    /**
     * Set when the favorite use case reports CoreResult.Success; its errors go to errorMessage
     * rather than to a dedicated error LiveData.
     */
    private val _fortuneUpdateFavoriteResponse = MediatorLiveData<CoreApiResponseBody>()

    val fortuneUpdateFavoriteResponse: LiveData<CoreApiResponseBody>
        get() = _fortuneUpdateFavoriteResponse

    private val _fortuneUpdateFavoriteErrorResponse = MediatorLiveData<CoreApiResponseBody>()

    val fortuneUpdateFavoriteErrorResponse: LiveData<CoreApiResponseBody>
        get() = _fortuneUpdateFavoriteErrorResponse

    //For Core---------------------------------------------------------------
    val _isError = MediatorLiveData<CoreResult.Error>()

    /**
     * Shared error channel for CoreResult failures; in the shown code only the favorite toggle
     * source writes to it.
     */
    val errorMessage: LiveData<CoreResult.Error>
        get() = _isError

    private val _fortunePointOrCommentResponse = MutableLiveData<FortuneDeleteOrFavoriteResponse>()

    val fortunePointOrCommentResponse: LiveData<FortuneDeleteOrFavoriteResponse> =
        _fortunePointOrCommentResponse

    private val _fortunePointOrCommentErrorResponse = MutableLiveData<String>()

    val fortunePointOrCommentErrorResponse: LiveData<String> =
        _fortunePointOrCommentErrorResponse

    /**
     * Pairs with userInboxNotificationErrorResponse; both are filled only by the flow started in
     * getUserInboxNotification.
     */
    val _userInboxNotificationResponse = MutableLiveData<NotificationResponse>()

    val userInboxNotificationResponse: LiveData<NotificationResponse> =
        _userInboxNotificationResponse

    private val _userInboxNotificationErrorResponse = MutableLiveData<String>()

    val userInboxNotificationErrorResponse: LiveData<String> =
        _userInboxNotificationErrorResponse

    /**
     * A MediatorLiveData forwards source values only while it has an active observer, so results
     * are delivered only while the UI observes getFortuneReadingWithAd or
     * fortuneUpdateFavoriteResponse. Any result that is neither Success nor Error, such as a
     * loading state, is dropped here.
     */
    init {
        _fortuneUpdateFavoriteResponse.addSource(coreFortuneFavoriteUseCase.observe()) { result ->
            if (result is CoreResult.Success) {
                _fortuneUpdateFavoriteResponse.value = result.data
            } else if (result is CoreResult.Error) {
                _isError.value = result
            }
        }

        _getFortuneReadingWithAd.addSource(readingWithAdUseCase.observe()) { result ->
            if (result is Result.Success) {
                _getFortuneReadingWithAd.value = result.data
            } else if (result is Result.Error) {
                _isErrorOld.value = result
            }
        }
    }

    /**
     * A null id is sent as an empty string rather than skipping the request. viewModelScope runs
     * on the main dispatcher, so assigning value directly is allowed.
     */
    fun postFortuneReading(fortuneId: String?) {
        viewModelScope.launch {
            val result = coreFortuneReadingUse.postFortuneReading(
                Id = fortuneId.orEmpty()
            )
            // Only Success and Error update LiveData; any other Resource state leaves both values
            // unchanged.
            if (result is Resource.Success) {
                _fortuneReadingResponse.value = result.data
            } else if (result is Resource.Error) {
                _fortuneReadingErrorResponse.value = result.message
            }
        }
    }

    /**
     * A successful delete is posted to the same response type used for favorites, but through its
     * own LiveData.
     */
    fun postFortuneDelete(fortuneId: String?) {
        viewModelScope.launch {
            val result = coreFortuneReadingUse.postFortuneDelete(Id = fortuneId.orEmpty())
            if (result is Resource.Success) {
                _fortuneDeleteOrFavoriteResponse.value = result.data
            } else if (result is Resource.Error) {
                _fortuneDeleteErrorResponse.value = result.message
            }
        }
    }

    /**
     * Takes no arguments; the result replaces the whole favorites value rather than merging with
     * an earlier one.
     */
    fun getFortuneFavorites() {
        viewModelScope.launch {
            val result = coreFortuneReadingUse.getFortuneFavorites()

            if (result is Resource.Success){
                _fortuneFavoritesResponse.value = result.data
            }else if(result is Resource.Error){
                _fortuneFavoritesErrorResponse.value = result.message
            }
        }
    }

    /**
     * Unlike the other methods, a null id skips the call entirely. Nothing is launched here; the
     * outcome comes back asynchronously through the source registered in init.
     */
    fun postFortuneUpdateFavorite(fortuneId: String?){
        fortuneId?.let {
            coreFortuneFavoriteUseCase.execute(it)
        }
    }

    /**
     * point is passed through unchanged, while a null comment becomes an empty string. For
     * example, (id, 5, null) sends point 5 with comment "".
     */
    fun postFortunePointOrComment(fortuneId: String?, point: Int, comment: String?) {
        viewModelScope.launch {
            val result = coreFortuneReadingUse.postFortunePointOrComment(
                Id = fortuneId.orEmpty(),
                point = point,
                comment = comment.orEmpty()
            )
            if (result is Resource.Success) {
                _fortunePointOrCommentResponse.value = result.data
            } else if (result is Resource.Error) {
                _fortunePointOrCommentErrorResponse.value = result.message
            }
        }
    }

    fun getUserInboxNotification() {
        // When signed out, nothing is requested and neither notification LiveData changes. Each
        // call starts a separate collection, so calling twice leaves two collectors writing to the
        // same LiveData until viewModelScope is cleared.
        if (preferencesStorage.isUserSignedIn()) {
            coreUserNotificationUseCase()
                .onEach { result ->
                    if (result is Resource.Success) {
                        _userInboxNotificationResponse.value = result.data
                    } else if (result is Resource.Error) {
                        _userInboxNotificationErrorResponse.value = result.message
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Fire-and-forget: the reading arrives later through getFortuneReadingWithAd, and failures
     * arrive through errorMessageOld.
     */
    fun sendAdToReading(fortuneId: String,adPoint: Int){
        readingWithAdUseCase.execute(FortuneReadingParameter(fortuneId, adPoint))
    }
}
