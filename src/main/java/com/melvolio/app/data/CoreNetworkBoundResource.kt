/*
 * Wraps one network call in LiveData, turning the raw API response into a CoreResult and recording
 * some response flags in preference storage. The call starts in the constructor: it checks
 * connectivity, calls createCall, and relays the first response from that call into the result.
 * Callers receive this through asLiveData. Success and error responses both pass through
 * checkHeader, so flags are stored no matter how the request ended.
 */
package com.melvolio.app.data

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.melvolio.app.data.api.CoreApiEmptyResponse
import com.melvolio.app.data.api.CoreApiErrorResponse
import com.melvolio.app.data.api.CoreApiResponse
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.CoreApiSuccessResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.NetworkUtils

/**
 * A generic class that provides a resource loaded from the network.
 */
abstract class CoreNetworkBoundResource<RequestType : CoreApiResponseBody>(
    private val networkUtils: NetworkUtils
) {
    private val result = MediatorLiveData<CoreResult<RequestType>>()

    /**
     * Because the call starts in the init block, the abstract createCall runs inside the base
     * constructor, before any property initializers in the subclass.
     */
    init {
        fetchFromNetwork()
    }

    /**
     * Each flag is only ever set to true here, and never cleared. A null or false value leaves the
     * stored preference unchanged.
     */
    private fun checkHeader(
        missingDeviceInfo: Boolean?,
        softUpdate: Boolean?,
        type: String?) {

        if (missingDeviceInfo == true) {
            networkUtils.preferenceStorage.missingDeviceInfo = true
        }

        if (softUpdate == true) {
            networkUtils.preferenceStorage.softUpdate = true
        }

        // This is a substring match. For example, a type of "soft_force_update" contains
        // "force_update", so it also sets forceUpdate.
        if (type?.contains("force_update") == true) {
            networkUtils.preferenceStorage.forceUpdate = true
        }

    }

    private fun fetchFromNetwork() {
        // When offline, createCall is never invoked, and observers get a single error with no flag
        // or code.
        if (!networkUtils.hasNetworkConnection()) {
            result.postValue(
                CoreResult.Error(
                    message = "Network not connected"
                )
            )
            Timber.d("Network not connected")
            return
        }

        val apiResponse = createCall()
        // The source is removed on its first emission, so only one response per instance is
        // handled. MediatorLiveData observes the source only while the result has active
        // observers.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)

            when (response) {
                is CoreApiSuccessResponse -> {
                    checkHeader(
                        missingDeviceInfo = response.body.missingDeviceInfo,
                        softUpdate = response.body.softUpdate,
                        type = response.body.type
                    )
                    result.postValue(CoreResult.Success(response.body))
                }
                is CoreApiEmptyResponse -> {
                    // An empty response becomes an error with a null flag and no message, which
                    // differs from the offline case.
                    result.postValue(CoreResult.Error(flag = null))
                }
                is CoreApiErrorResponse -> {
                    Timber.tag("NetworkBoundResource").e(response.message)
                    checkHeader(response.missingDeviceInfo, response.softUpdate, response.type)
                    result.postValue(
                        CoreResult.Error(
                            flag = response.flag,
                            message = response.message,
                            code = response.code
                        )
                    )
                }
            }
        }
    }

    abstract fun createCall(): LiveData<CoreApiResponse<RequestType>>

    /**
     * The upcast hides MediatorLiveData's mutators, so callers can only observe.
     */
    fun asLiveData() = result as LiveData<CoreResult<RequestType>>
}
