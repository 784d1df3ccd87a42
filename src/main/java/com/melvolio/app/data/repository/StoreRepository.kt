/*
 * Fetches store credit data from MelvolioService, using one new NetworkBoundResource per call,
 * returned as LiveData of StoreCreditResponse.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.api.StoreCreditResponse
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreRepository @Inject constructor(
    internal val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {
    /**
     * parameters is a single String passed unchanged to getStoreCredits; this method neither
     * parses nor builds it.
     */
    fun getStoreCredit(parameters: String) = object : NetworkBoundResource<StoreCreditResponse>(networkUtils) {
        override fun createCall() = melvolioService.getStoreCredits(parameters)
    }.asLiveData()
}
