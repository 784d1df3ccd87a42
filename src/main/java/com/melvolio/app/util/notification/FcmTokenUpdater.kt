package com.melvolio.app.util.notification

import timber.log.Timber
import android.content.Context
import com.adjust.sdk.Adjust
import com.facebook.appevents.AppEventsLogger
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.util.AppExecutors
import com.melvolio.app.util.observeOnce
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Handles the FCM token: sends it to the server and passes it to third party providers.
 */
class FcmTokenUpdater(
    private val context: Context,
    private val preferenceStorage: PreferenceStorage,
    private val userRepository: CoreUserRepository,
    private val appExecutors: AppExecutors
) {

    /**
     * Sends the token to user repository so it can be stored on server if needed. Notifies
     * 3rd party providers that token has been changed.
     *
     * @param token the newly received token.
     */
    private fun handleNewToken(token: String) {
        // Only the server upload needs a stored profile; third-party registration below runs for
        // every token.
        if (preferenceStorage.getUserProfile() != null) {
            sendRegistrationToServer(token)
        }
        registerForThirdParty(token)
    }

    /**
     * Passes the token to Adjust and Facebook and stores it locally.
     */
    private fun registerForThirdParty(token: String) {
        Adjust.setPushToken(token, context)
        AppEventsLogger.setPushNotificationsRegistrationId(token)
        // The Adjust adid is stored each time a token is handled, next to the token itself.
        preferenceStorage.setAdjustAdid(Adjust.getAdid())
        preferenceStorage.setDevicePushToken(token)
    }

    /**
     * Sends the FCM token to the server on the main thread if the user is signed in.
     *
     * @param token The Firebase message token.
     */
    private fun sendRegistrationToServer(token: String) {
        if (preferenceStorage.isUserSignedIn()) {
            // Posted to the main thread so observeOnce is set up there; the empty observer ignores
            // the result.
            appExecutors.mainThread.execute {
                userRepository.sendToken(token).observeOnce { }
            }
        }
    }

    /**
     * @param token the newly received token. If the token is provided, it is handled directly.
     * Otherwise, the current token is fetched from Firebase Messaging and then handled.
     */
    fun updateToken(token: String? = null) {
        // A supplied token skips the asynchronous Firebase fetch.
        if (token != null) {
            handleNewToken(token)
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.tag("FcmTokenUpdater").e(task.exception)
                return@addOnCompleteListener
            }
            val result = task.result
            // A successful task with a null result is dropped, so nothing is sent or stored.
            if (result != null) {
                handleNewToken(result)
            }
        }
    }
}
