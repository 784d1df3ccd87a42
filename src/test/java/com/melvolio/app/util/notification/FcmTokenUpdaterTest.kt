package com.melvolio.app.util.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.media.RingtoneManager
import android.os.Looper
import com.facebook.FacebookSdk
import com.google.firebase.messaging.RemoteMessage
import com.melvolio.app.TestMainApplication
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.util.AppExecutors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A new push token, as the messaging service hands it on: the server gets it once the user is
 * signed in and has a profile; the device keeps it either way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcmTokenUpdaterTest {

    @get:Rule
    val api = RestApiRule()

    private lateinit var users: CoreUserRepository

    @Before
    fun setUp() {
        // On a device the Facebook SDK's init provider (merged manifest) starts it before the app.
        val app = RuntimeEnvironment.getApplication()
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
        users = CoreUserRepository(api.coreService, api.networkUtils)
    }

    private fun updater() = FcmTokenUpdater_Factory.newInstance(
        RuntimeEnvironment.getApplication(), api.preferences, users, AppExecutors()
    )

    private fun serverToken() = runBlocking { users.getUserProfile().data?.deviceToken }

    @Test
    fun aNewTokenReachesTheServerOnlyWithAProfile() {
        api.signIn("fcm-token@example.com")

        updater().updateToken("token-before-profile")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("token-before-profile", api.preferences.devicePushToken)
        assertNull(serverToken())

        api.preferences.setUserProfile(runBlocking { users.getUserProfile().data })
        updater().updateToken("token-1")
        val deadline = System.currentTimeMillis() + 10_000
        while (serverToken() != "token-1" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("token-1", serverToken())
        assertEquals("token-1", api.preferences.devicePushToken)
    }

    /**
     * Two pushes while the app is in the background, each handled by a service that the system
     * starts anew, as it does between pushes: both stay in the tray, each opening its own page.
     */
    @Test
    @Config(application = TestMainApplication::class)
    fun eachPushStaysItsOwnNotification() {
        for (page in listOf("inbox", "store")) {
            val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create()
            service.get().onMessageReceived(RemoteMessage.Builder("melvolio@fcm.googleapis.com").addData("message", "Open $page").addData("page", page).build())
            service.destroy()
        }
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(setOf("inbox", "store"), tray.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("notificationPage") }.toSet())
        assertEquals(2, tray.size)
    }

    /** A push with another sound than the one before it plays its own: its channel carries that sound. */
    @Test
    @Config(application = TestMainApplication::class)
    fun aPushPlaysItsOwnSoundAfterOneWithAnother() {
        for (sound in listOf("ws", "zil")) {
            val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create()
            service.get().onMessageReceived(RemoteMessage.Builder("melvolio@fcm.googleapis.com").addData("message", "Sound $sound").addData("sound", sound).build())
            service.destroy()
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val last = shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Sound zil" }
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), manager.getNotificationChannel(last.channelId).sound)
    }
}
