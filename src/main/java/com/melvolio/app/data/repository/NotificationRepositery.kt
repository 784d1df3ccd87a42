/*
 * Loads the user's notifications from MelvolioService through a new NetworkBoundResource per call,
 * exposed as LiveData of NotificationResponse.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.api.NotificationResponse
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationRepositery @Inject constructor(
    private val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {
    /**
     * Takes no arguments, and each call builds a fresh resource instead of reusing an earlier
     * result.
     */
    fun userNotificationList() = object : NetworkBoundResource<NotificationResponse>(networkUtils) {
        override fun createCall() = melvolioService.getUserNotification()
    }.asLiveData()
}
