/*
 * Loads the user's reading list from MelvolioService through a new NetworkBoundResource per call,
 * returned as LiveData of UserReadingResponse.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.api.UserReadingResponse
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserReadingRepository @Inject constructor(
    private val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {

    /**
     * Takes no arguments, and each call builds a fresh resource rather than returning an earlier
     * one.
     */
    fun userReadingsList() = object : NetworkBoundResource<UserReadingResponse>(networkUtils) {
        override fun createCall() = melvolioService.getUserReadings()
    }.asLiveData()
}
