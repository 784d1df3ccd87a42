/*
 * Reports a custom ad event to the server through one MelvolioService call, wrapped in a
 * NetworkBoundResource and returned as LiveData.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomAdRepository @Inject constructor(
    internal val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {
    /**
     * fortuneId, productId and contentId may be null, and are forwarded as they are, with type, to
     * customAdReport; this method adds no checks.
     */
    fun customAdReport(fortuneId: String?, type: Int, productId: Int?, contentId: Int?) = object : NetworkBoundResource<ApiResponseBody>(networkUtils) {
        override fun createCall() = melvolioService.customAdReport(fortuneId, type, productId, contentId)
    }.asLiveData()
}
