/*
 * Performs one network request during construction and exposes its outcome as LiveData of Result.
 * If there is no connection, it posts an error and skips the request. Otherwise it relays the
 * first ApiResponse that createCall emits, mapping the success, empty and error cases into Result.
 */
package com.melvolio.app.data

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.melvolio.app.data.api.ApiEmptyResponse
import com.melvolio.app.data.api.ApiErrorResponse
import com.melvolio.app.data.api.ApiResponse
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.api.ApiSuccessResponse
import com.melvolio.app.model.Result
import com.melvolio.app.util.NetworkUtils

/**
 * A generic class that provides a resource loaded from the network.
 */
abstract class NetworkBoundResource<RequestType : ApiResponseBody>(
    private val networkUtils: NetworkUtils
) {
    private val result = MediatorLiveData<Result<RequestType>>()

    init {
        fetchFromNetwork()
    }

    private fun fetchFromNetwork() {
        // The hasNetwork = false flag lets observers tell the offline case apart from a server
        // failure.
        if (!networkUtils.hasNetworkConnection()) {
            result.postValue(
                Result.Error(
                    errorMessage = "Network not connected",
                    hasNetwork = false
                )
            )
            Timber.d("Network not connected")
            return
        }

        val apiResponse = createCall()
        // Removing the source inside its own callback limits handling to one response. Any later
        // emissions from the call are ignored.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)

            when (response) {
                is ApiSuccessResponse -> {
                    result.postValue(Result.Success(response.body))
                }
                is ApiEmptyResponse -> {
                    // An empty response maps to a default Error, which carries none of the server
                    // message, code or URL.
                    result.postValue(Result.Error())
                }
                is ApiErrorResponse -> {
                    // The server message is both logged and passed on, along with the response
                    // code and the request URL.
                    Timber.tag("NetworkBoundResource").e(response.serverMessage)
                    result.postValue(
                        Result.Error(
                            errorMessage = response.serverMessage,
                            messageCode = response.code,
                            requestURL = response.requestUrl
                        )
                    )
                }
            }
        }
    }

    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    fun asLiveData() = result as LiveData<Result<RequestType>>
}
