/*
 * Holds the inbox screen's notification list, reading list and fortune-delete result for the UI.
 * The init block connects each use case's observed Result to its own MediatorLiveData on success
 * and to the shared _isError on failure, so one error stream covers all three requests. The public
 * methods only start the use cases, and results arrive later through those observers. The
 * observers are registered at construction, so emissions before any UI observer attaches still
 * update the stored values.
 */
package com.melvolio.app.ui.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.domain.NotificationUseCase
import com.melvolio.app.domain.UserReadingUseCase
import com.melvolio.app.domain.fortune.FortuneDeleteParametre
import com.melvolio.app.domain.fortune.FortuneDeleteUseCase
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.NotificationResponse
import com.melvolio.app.model.api.UserReadingResponse
import com.melvolio.app.widget.LoadingDialogView

class InboxViewModel(
        var notificationUseCase: NotificationUseCase,
        var userReadingUseCase: UserReadingUseCase,
        val loadingDialogView: LoadingDialogView,
        var preferenceStorage: PreferenceStorage,
        var fortuneDeleteUseCase: FortuneDeleteUseCase
) : ViewModel() {

    /**
     * All three sources write here, so it holds only the most recent failure from any request. The
     * UI reads it through errorMessage.
     */
    val _isError = MediatorLiveData<Result.Error>()
    val errorMessage: LiveData<Result.Error>
        get() = _isError

    private val _getUserNotificationResponse = MediatorLiveData<NotificationResponse>()
    val getUserNotificationResponse: LiveData<NotificationResponse>
        get() = _getUserNotificationResponse

    private val _getUserReadingResponse = MediatorLiveData<UserReadingResponse>()
    val getUserReadingResponse: LiveData<UserReadingResponse>
        get() = _getUserReadingResponse

    private val _getFortuneDelete = MediatorLiveData<ApiResponseBody>()
    val getFortuneDelete: LiveData<ApiResponseBody>
        get() = _getFortuneDelete

    init {
        // Success data is unwrapped with !!, so a Success carrying null throws inside this
        // observer. Any Result that is neither Success nor Error is ignored.
        _getUserNotificationResponse.addSource(notificationUseCase.observe()) {
            when (it) {
                is Result.Success -> _getUserNotificationResponse.value = it.data!!
                is Result.Error -> _isError.value = it
                else -> {}
            }
        }

        _getUserReadingResponse.addSource(userReadingUseCase.observe()) {
            when (it) {
                is Result.Success -> _getUserReadingResponse.value = it.data!!
                is Result.Error -> _isError.value = it
                else -> {}
            }
        }

        _getFortuneDelete.addSource(fortuneDeleteUseCase.observe()) {
            when (it) {
                is Result.Success -> _getFortuneDelete.value = it.data!!
                is Result.Error -> _isError.value = it
                else -> {}
            }
        }
    }

    /**
     * The outcome shows up later in getFortuneDelete or errorMessage, not as a return value.
     */
    fun deleteFortune(fortuneId: String, productType: ProductType) {
        fortuneDeleteUseCase.execute(FortuneDeleteParametre(fortuneId, productType))
    }

    fun getUserNofiticationList() {
        // The notification list arrives through getUserNotificationResponse after the use case
        // emits.
        notificationUseCase.execute("")
    }

    fun getReadingList() {
        // The readings arrive through getUserReadingResponse, or the failure through errorMessage.
        userReadingUseCase.execute("")
    }
}
