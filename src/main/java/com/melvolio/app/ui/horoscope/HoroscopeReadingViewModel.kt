/*
 * Backs the horoscope reading screen by forwarding rating, ad-reward and custom-ad requests to
 * their use cases and republishing the results as LiveData for the view. Each send method only
 * calls execute on a use case, and the outcome comes back through that use case's observe()
 * stream, which init wires into a MediatorLiveData. Successes go to a separate LiveData for each
 * request. Every error from those three streams is first flattened into a log line sent through
 * sendLog, then posted to the one shared error LiveData.
 */
package com.melvolio.app.ui.horoscope

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.CustomAdParametre
import com.melvolio.app.domain.CustomAdUseCase
import com.melvolio.app.domain.fortune.FortuneRate
import com.melvolio.app.domain.fortune.FortuneRateUseCase
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase
import com.melvolio.app.domain.fortune.FortuneReadingParametre
import com.melvolio.app.domain.logs.LogsParamtre
import com.melvolio.app.domain.logs.LogsUseCase
import com.melvolio.app.domain.user.UpdateUserUseCase
import com.melvolio.app.manager.AdManager
import com.melvolio.app.manager.CreditManager
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.model.Result
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.google.gson.JsonObject

class HoroscopeReadingViewModel(
    var fortuneRateUseCase: FortuneRateUseCase,
    var adManager: AdManager,
    var creditManager: CreditManager,
    var preferenceStorage: PreferenceStorage,
    var fortuneReadingAdUseCase: FortuneReadingAdUseCase,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    var remoteConfigDataSource: FirebaseRemoteConfigDataSource,
    var updateUserUseCase: UpdateUserUseCase,
    var customAdUseCase: CustomAdUseCase,
    var logsUseCase: LogsUseCase
) : ViewModel() {

    /**
     * All three request streams post here, so an observer sees only the latest error and has to
     * use the error's own fields, such as requestURL, to tell which request failed.
     */
    private val _isError = MediatorLiveData<Result.Error>()
    private val _rateFortuneRateResponse = MediatorLiveData<ApiResponseBody>()
    private val _getFortuneReadingWithAd = MediatorLiveData<ApiResponseBody>()
    private val _customAdResponse = MediatorLiveData<ApiResponseBody>()
    private val _sendLogResponse = MediatorLiveData<ApiResponseBody>()


    /**
     * A MediatorLiveData listens to its sources only while it has an active observer. Each
     * request's success and error handling, logging included, therefore runs only while the view
     * observes the matching getter.
     */
    init {
        _rateFortuneRateResponse.addSource(fortuneRateUseCase.observe(), object : Observer<Result<ApiResponseBody>> {
            override fun onChanged(result: Result<ApiResponseBody>) {
                if (result is Result.Success) {
                    // A Success is expected to carry data; if data is null, the non-null assertion
                    // throws before any value is set.
                    _rateFortuneRateResponse.value = result.data!!
                } else if (result is Result.Error) {
                    // Errors never reach this LiveData. Observers of the rating response see only
                    // successes, and failures go to the log and to the error LiveData.
                    errorMessageHandler(result)
                    _isError.value = result

                }
            }
        })
        _getFortuneReadingWithAd.addSource(fortuneReadingAdUseCase.observe(), object : Observer<Result<ApiResponseBody>> {
            override fun onChanged(result: Result<ApiResponseBody>) {
                if (result is Result.Success) {
                    _getFortuneReadingWithAd.value = result.data!!
                } else if (result is Result.Error) {
                    // The error is logged before it is posted, so the log request is already
                    // handed to logsUseCase when the error observers run.
                    errorMessageHandler(result)
                    _isError.value = result
                }
            }
        })
        _customAdResponse.addSource(customAdUseCase.observe(), object : Observer<Result<ApiResponseBody>> {
            override fun onChanged(result: Result<ApiResponseBody>) {
                if (result is Result.Success) {
                    _customAdResponse.value = result.data!!
                } else if (result is Result.Error) {
                    errorMessageHandler(result)
                    _isError.value = result
                }
            }
        })
    }

    fun getErrorMessage(): LiveData<Result.Error> {
        return _isError
    }

    fun getReateFortuneRateResponse(): LiveData<ApiResponseBody> {
        return _rateFortuneRateResponse
    }

    fun getGetFortuneReadingWithAd(): LiveData<ApiResponseBody> {
        return _getFortuneReadingWithAd
    }

    fun getCustomAdResponse(): LiveData<ApiResponseBody> {
        return _customAdResponse
    }

    fun getSendLogResponse(): LiveData<ApiResponseBody> {
        return _sendLogResponse
    }

    /**
     * Nothing is returned here. The outcome arrives on getReateFortuneRateResponse, or on
     * getErrorMessage if the request fails.
     */
    fun sendFortuneRate(fortuneId: String, point: Int, comment: String) {
        fortuneRateUseCase.execute(
            FortuneRate(
                fortuneId,
                point,
                comment
            )
        )
    }

    /**
     * Nothing is returned here. The outcome arrives on getGetFortuneReadingWithAd, or on
     * getErrorMessage if the request fails.
     */
    fun sendAdToReading(fortuneId: String, productType: ProductType, adRewardType: Int) {
        fortuneReadingAdUseCase.execute(
            FortuneReadingParametre(fortuneId, productType, adRewardType)
        )
    }

    /**
     * productId and contentId may be null and are passed through unchanged. The outcome arrives on
     * getCustomAdResponse or getErrorMessage.
     */
    fun customAdReport(
        fortuneId: String,
        type: Int, productId: Int?, contentId: Int?
    ) {
        customAdUseCase.execute(
            CustomAdParametre(
                fortuneId,
                type,
                productId,
                contentId
            )
        )
    }

    /**
     * Adds user and device context to the failing call's details. A missing URL or message becomes
     * an empty string and a missing code becomes 0, so the error object always has all three keys.
     */
    fun errorMessageHandler(error: Result.Error) {
        val logObjectJson = JsonObject()
        logObjectJson.addProperty("userId", preferenceStorage.userID)
        logObjectJson.addProperty("deviceType", preferenceStorage.getDeviceInfo())
        logObjectJson.addProperty("aosVersion", preferenceStorage.getAosVersion())
        logObjectJson.addProperty("isPremium", preferenceStorage.isPremium())
        val errorJson = JsonObject()
        errorJson.addProperty("ResponsedURL", error.requestURL ?: "")
        errorJson.addProperty("ErrorCode", error.messageCode ?: 0)
        errorJson.addProperty("ErrorString", error.errorMessage ?: "")
        // Because error is nested inside the log object, the flattening below turns
        // {"userId":"7","error":{"ErrorCode":500}} into userId:7,error:ErrorCode:500. Only quotes
        // and braces are removed, so commas and colons remain.
        logObjectJson.add("error", errorJson)

        // Strip quotes and braces so the log is sent as a flat key:value list
        sendLog(
            logObjectJson
                .toString()
                .replace("\"", "")
                .replace("{", "")
                .replace("}", ""),
            "WebServiceError"
        )
    }

    /**
     * This is public, so callers can send logs under any stream name; errorMessageHandler uses it
     * with WebServiceError.
     */
    fun sendLog(log: String, stream: String) {
        logsUseCase.execute(
            LogsParamtre(
                log,
                stream
            )
        )
    }
}
