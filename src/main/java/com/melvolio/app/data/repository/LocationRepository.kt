/*
 * Searches locations by keyword through MelvolioService, wrapping each search in a new
 * NetworkBoundResource that is returned as LiveData.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.api.LocationResponse
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationRepository @Inject constructor(
    internal val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {
    /**
     * keyword goes unchanged to locationSearch. Each call builds a separate resource, even when
     * the keyword repeats.
     */
    fun getLocationSearch(keyword: String) = object : NetworkBoundResource<LocationResponse>(networkUtils) {
        override fun createCall() = melvolioService.locationSearch(keyword)
    }.asLiveData()
}
