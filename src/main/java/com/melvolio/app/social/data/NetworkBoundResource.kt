/*
 * Runs one social API request and exposes its outcome as a LiveData of SocialResult, with the
 * request starting during construction. The constructor checks connectivity, then calls the
 * subclass's createCall and observes the returned LiveData through a MediatorLiveData. The first
 * response becomes a Success or Error value, which callers read through asLiveData. Callers need
 * no particular call order, because init fires the request.
 */
package com.melvolio.app.social.data

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.melvolio.app.social.data.api.SocialApiEmptyResponse
import com.melvolio.app.social.data.api.SocialApiErrorResponse
import com.melvolio.app.social.data.api.SocialApiResponse
import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.melvolio.app.social.data.api.SocialApiSuccessResponse
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.util.NetworkUtils



// RequestType: Type for the API response
@Suppress("LeakingThis")
abstract class NetworkBoundResource<RequestType : SocialApiResponseBody> constructor(
    private val networkUtils: NetworkUtils
) {

    // Called to create the API call
    abstract fun createCall(): LiveData<SocialApiResponse<RequestType>>

    private val result = MediatorLiveData<SocialResult<RequestType>>()

    /**
     * createCall runs from this constructor before any subclass property initializers, so its
     * implementation must not rely on them.
     */
    init {
        fetchFromNetwork()
    }

    private fun fetchFromNetwork() {
        if (!networkUtils.hasNetworkConnection()) {
            // With no connection, createCall is never invoked and the result goes straight to
            // Error.
            result.postValue(SocialResult.Error(message = "Network not connected"))

            return
        }

        val apiResponse = createCall()

        // The source is removed on its first emission, so only one response is ever mapped into
        // the result.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)

            when (response) {

                is SocialApiSuccessResponse -> {
                    result.postValue(SocialResult.Success(response.body))
                }
                is SocialApiEmptyResponse -> {
                    result.postValue(SocialResult.Error(null))
                }

                is SocialApiErrorResponse -> {
                    Timber.tag("NetworkBoundResource").e("")
                    result.postValue(
                        SocialResult.Error(
                            null,
                            response.message,
                            response.code,
                            response.status
                        )
                    )
                }
            }
        }
    }

    fun asLiveData(): LiveData<SocialResult<RequestType>> = result
}
