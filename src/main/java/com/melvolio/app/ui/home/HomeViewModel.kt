/*
 * Connects the home screen to its use cases. Each public method starts one request, and init
 * routes that use case's observed result into a matching MediatorLiveData that the screen reads
 * through read-only getters. A success publishes its payload, and a failure from any of the five
 * observed sources goes into one shared error stream. Because the sources are attached to
 * MediatorLiveData, results arrive only while the screen has an active observer on the matching
 * mediator. getUserDetail is the only request whose result this class does not observe.
 */
package com.melvolio.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.domain.LogoutUseCase
import com.melvolio.app.domain.SubscriptionParametre
import com.melvolio.app.domain.SubscriptionVerifyUseCase
import com.melvolio.app.domain.UserReadingUseCase
import com.melvolio.app.domain.UserUseCase
import com.melvolio.app.domain.fortune.FortuneAdParametre
import com.melvolio.app.domain.fortune.FortuneExpressUseCase
import com.melvolio.app.domain.logs.LogsParamtre
import com.melvolio.app.domain.logs.LogsUseCase
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.UserReadingResponse
import com.melvolio.app.widget.LoadingDialogView

class HomeViewModel(
    private var userUseCase: UserUseCase,
    var loadingDialogView: LoadingDialogView,
    var preferences: PreferenceStorage,
    var userReadingUseCase: UserReadingUseCase,
    val fortuneExpressUseCase: FortuneExpressUseCase,
    var logoutUseCase: LogoutUseCase,
    var subscriptionVerifyUseCase: SubscriptionVerifyUseCase,
    var logsUseCase: LogsUseCase
) : ViewModel() {


    /**
     * Shared by all five sources, so it holds only the latest failure. An error from one request
     * can replace the error from another before the screen reads it.
     */
    val _isError = MediatorLiveData<Result.Error>()
    val _getUserReadingResponse = MediatorLiveData<UserReadingResponse>()
    private val _getFortuneExpressResponse = MediatorLiveData<ApiResponseBody>()
    private val _logoutResponse = MediatorLiveData<ApiResponseBody>()
    private val _getVerifyResponse = MediatorLiveData<ApiResponseBody>()
    private val _sendLogResponse = MediatorLiveData<ApiResponseBody>()


    val errorMessage: LiveData<Result.Error>
        get() = _isError
    val getUserReadingResponse: LiveData<UserReadingResponse>
        get() = _getUserReadingResponse
    val getFortuneExpressResponse: LiveData<ApiResponseBody>
        get() = _getFortuneExpressResponse
    val logoutResponse: LiveData<ApiResponseBody>
        get() = _logoutResponse
    val getVerifyResponse: LiveData<ApiResponseBody>
        get() = _getVerifyResponse

    val sendLogResponse: LiveData<ApiResponseBody>
        get() = _sendLogResponse


    init {
        _getUserReadingResponse.addSource(userReadingUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {

                    // The !! throws if a success carries null data. Every success branch below
                    // behaves the same way.
                    _getUserReadingResponse.value = result.data!!
                }
                is Result.Error -> {
                    // Only reading-list failures also hide the loading dialog. The other sources
                    // set the error and leave the dialog as it is.
                    errorMessageHandler(result)
                }
            }
        }

        _getFortuneExpressResponse.addSource(fortuneExpressUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {

                    _getFortuneExpressResponse.value = result.data!!
                }
                is Result.Error -> {
                    _isError.value = result
                }
            }
        }

        _logoutResponse.addSource(logoutUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {

                    _logoutResponse.value = result.data!!
                }
                is Result.Error -> {
                    _isError.value = result
                }
            }
        }

        _getVerifyResponse.addSource(subscriptionVerifyUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {

                    _getVerifyResponse.value = result.data!!

                }
                is Result.Error -> {
                    _isError.value = result
                }
            }
        }

        _sendLogResponse.addSource(logsUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {
                    _sendLogResponse.value = result.data!!
                }
                is Result.Error -> {
                    _isError.value = result
                }
            }
        }


    }

    fun getUserDetail() {
        // No LiveData here observes userUseCase, so the outcome of this call never reaches the
        // screen through this view model.
        userUseCase.execute("all")
    }

    fun sendLog(log: String, stream: String) {
        logsUseCase.execute(LogsParamtre(log, stream))
    }

    fun logout() {
        logoutUseCase.execute("")
    }

    private fun errorMessageHandler(it: Result.Error) {
        _isError.value = it

        // The dialog is hidden after the error is posted. setValue notifies active observers at
        // once, so an error observer runs before the dismissal.
        loadingDialogView.hide()
    }

    fun getReadingList() {

        userReadingUseCase.execute("")
    }

    fun sendFortuneExpress(fortuneId: String, adrewarded: Int, fortuneSendType: ProductType) {
        // FortuneAdParametre takes its arguments in a different order from this method: the send
        // type comes second and the reward flag third.
        fortuneExpressUseCase.execute(FortuneAdParametre(fortuneId, fortuneSendType, adrewarded))
    }

    fun verifySub(token: String, sku: String) {
        // A missing deviceIp is sent as an empty string, so the verify request still goes out
        // without it.
        subscriptionVerifyUseCase.execute(SubscriptionParametre(token, preferences.deviceIp ?: "", sku))
    }


}
