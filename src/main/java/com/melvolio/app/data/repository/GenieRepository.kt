/*
 * Wraps two genie fortune calls to MelvolioService, each in a new NetworkBoundResource exposed as
 * LiveData. The two methods share no state, so any order between them is left to the caller.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.api.GenieFortuneResponse
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenieRepository @Inject constructor(
    internal val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {

    fun sendFortuneGenie() = object : NetworkBoundResource<GenieFortuneResponse>(networkUtils) {
        override fun createCall() = melvolioService.fortuneGenieCreate()
    }.asLiveData()

    /**
     * readingTopicId and adWatchingStatus go unchanged to fortuneGenieReadingWithCredits.
     */
    fun sendFortuneGenieReadingWithCredits(readingTopicId: String, adWatchingStatus: Int) = object : NetworkBoundResource<ApiResponseBody>(networkUtils) {
        override fun createCall() = melvolioService.fortuneGenieReadingWithCredits(readingTopicId, adWatchingStatus)
    }.asLiveData()
}
