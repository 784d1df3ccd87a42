/*
 * Reads and updates the user's contact setting on the server. Each method wraps one
 * MelvolioService call in a new NetworkBoundResource and returns its LiveData.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactRepository @Inject constructor(
    internal val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {
    fun getUserContact() = object : NetworkBoundResource<ApiResponseBody>(networkUtils) {
        override fun createCall() = melvolioService.getUserContact()
    }.asLiveData()

    /**
     * type is passed unchanged to setContact, and both methods share the ApiResponseBody result
     * type.
     */
    fun setUserContact(type: Int) = object : NetworkBoundResource<ApiResponseBody>(networkUtils) {
        override fun createCall() = melvolioService.setContact(type)
    }.asLiveData()
}
