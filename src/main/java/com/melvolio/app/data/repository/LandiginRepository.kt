/*
 * Posts a main-page landing call to MelvolioService in a new NetworkBoundResource and returns its
 * LandingResponse as LiveData.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.api.LandingResponse
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LandiginRepository @Inject constructor(
    private val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {

    fun postMainPageLanding() = object : NetworkBoundResource<LandingResponse>(networkUtils) {
        // Every call sends the same fixed argument, which is why this method takes no parameters.
        override fun createCall() = melvolioService.postUserLanding("LND_01")
    }.asLiveData()
}
