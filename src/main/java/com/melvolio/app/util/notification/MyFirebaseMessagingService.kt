/*
 * Turns incoming Firebase Cloud Messaging data messages into Android notifications and passes
 * refreshed registration tokens to an injected updater. onMessageReceived reads the payload's
 * string fields and may route a system action to the home screen or store it in the
 * "LOGIN_SETTINGS" preferences. It then calls sendNotification when the platform field allows it.
 * sendNotification picks the tap target by whether the process is in the foreground, picks a sound
 * from the payload and the stored setting, makes a per-sound channel on Android O and later, and
 * posts under the incrementing notId. The companion's homeFragment is shared static state that
 * setFragment must fill before foreground system actions can be delivered.
 */
package com.melvolio.app.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.melvolio.app.R
import com.melvolio.app.ui.deeplink.NotificationActivity
import com.melvolio.app.ui.home.HomeFragment
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.util.LocalNotificationReplace
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var tokenUpdater:FcmTokenUpdater

    /**
     * Seeded from the clock truncated to Int, so it may be negative; each sendNotification
     * pre-increments it, so notifications posted by one service instance get distinct ids.
     */
    private var notId = System.currentTimeMillis().toInt()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any exception while reading or showing a message is only printed, so one bad payload
        // does not end the callback with an error.
        try {
            // Every field is read as a string from the data map; a missing key yields null.
            val falId = remoteMessage.data["falId"]
            val roomId = remoteMessage.data["room_id"]
            var message = remoteMessage.data["message"]
            val title = remoteMessage.data["title"]
            val status = remoteMessage.data["status"]
            val sound = remoteMessage.data["sound"]
            val page = remoteMessage.data["page"]
            val url = remoteMessage.data["url"]
            val platform = remoteMessage.data["platform"]
            val createAt = remoteMessage.data["create_at"]
            val isSystemPush = remoteMessage.data["isSystemPush"]
            val systemAction = remoteMessage.data["systemAction"]

            var showNotification = true

            // Only a platform of null, "all" or "GCM" (any case) keeps the notification; for
            // example "iOS" hides it, while a payload without the key still shows it.
            if (platform != null && (platform.equals("all", ignoreCase = true) || platform.equals("GCM", ignoreCase = true)).not()) {
                showNotification = false
            }

            // The comparison is case-sensitive, so only the exact string "true" triggers the
            // system action, and it runs whether or not the notification is shown.
            if (!isSystemPush.isNullOrBlank() && isSystemPush.equals("true")){
                sendSystemNotification(systemAction)
            }

            if (showNotification) {

                // A payload without "message" falls back to the body of the notification part, and
                // stays null if there is none.
                if (message == null) {
                    message = remoteMessage.notification?.body
                }
                sendNotification(
                    title,
                    message,
                    falId = falId,
                    roomId = roomId,
                    status = status,
                    sound = sound ?: "sessiz",
                    page = page,
                    url = url,
                    createAt = createAt
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewToken(token: String) {
        tokenUpdater.updateToken(token)
    }

    /**
     * The fal extras travel together only when falId is present, so a status or create date sent
     * without falId is dropped; the same keys are written for both target activities.
     */
    private fun sendNotification(title: String?, message: String?, falId: String?, roomId: String?, status: String?, sound: String, page: String?, url: String?, createAt: String?) {

        var pendingIntent: PendingIntent?

        val intent = Intent(this, WelcomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK clears the app's existing task before WelcomeActivity starts,
        // so a tap from the background restarts the flow at that activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if(falId != null) {
            intent.putExtra("falId", falId)
            intent.putExtra("falStatus", status)
            intent.putExtra("falCreateDate", createAt)
        }

        if(roomId != null){
            intent.putExtra("room_id", roomId)
        }

        if(page != null){
            intent.putExtra("notificationPage", page)
        }

        if(url != null){
            intent.putExtra("notificationUrl", url)
        }

        // Pre-increment gives each background notification a new request code, so
        // one-shot PendingIntents carrying different extras stay distinct. The same value is
        // reused as the notification id below.
        pendingIntent = PendingIntent.getActivity(
            this, ++notId, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        var soundUri: Uri
        // This is a substring match, so any value containing "ws" in any case, such as "WS" or
        // "news", selects the bundled ws sound; "sessiz" or an empty string selects the raw sessiz
        // resource; anything else uses the default.
        if (sound.contains("ws", ignoreCase = true)) {
            soundUri =
                Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.ws)
        } else if (sound.equals("sessiz", ignoreCase = true) || sound.equals("", ignoreCase = true)) {
            soundUri =
                Uri.parse("android.resource://" + packageName + "/raw/sessiz")
        } else {
            // The system default notification sound.
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }

        var messageText = message

        try {



            val settings: SharedPreferences = getSharedPreferences("LOGIN_SETTINGS", Context.MODE_PRIVATE)
            // The flag defaults to 1, so a user who never set it keeps the payload's sound; a
            // stored 0 forces the sessiz resource.
            val bildirimSesi: Boolean = settings.getLong("bildirim_sesi", 1) != 0L
            if (!bildirimSesi) {
                soundUri = Uri.parse("android.resource://" + packageName + "/raw/sessiz")
            }

            val replaceableKeyValue = settings.getString("replaceableKeyValues", "")
            // A null message is passed as an empty string, together with the stored
            // replaceableKeyValues string.
            messageText = LocalNotificationReplace.replaceTextController(message.orEmpty(), replaceableKeyValue.orEmpty())
        } catch (ex: Exception) {
            // If reading the preferences or the replacement fails, the sound falls back to sessiz,
            // and messageText keeps the unreplaced message.
            soundUri = Uri.parse("android.resource://" + packageName + "/raw/sessiz")
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // While the app is in the foreground, the notification opens NotificationActivity instead
        if(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val foregroundIntent = Intent(this, NotificationActivity::class.java)
            if(falId != null) {
                foregroundIntent.putExtra("falId", falId)
                foregroundIntent.putExtra("falStatus", status)
                foregroundIntent.putExtra("falCreateDate", createAt)
            }

            if(roomId != null){
                foregroundIntent.putExtra("room_id", roomId)
            }

            if(page != null){
                foregroundIntent.putExtra("notificationPage", page)
            }

            if(url != null){
                foregroundIntent.putExtra("notificationUrl", url)
            }

            // All foreground notifications share request code -101, and FLAG_UPDATE_CURRENT
            // rewrites the extras of a matching PendingIntent that still exists, so an earlier
            // foreground notification opens with the latest extras.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(this, -101, foregroundIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                // FLAG_IMMUTABLE exists only from API 23, so older versions get the same flags
                // without it.
                PendingIntent.getActivity(this, -101, foregroundIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }

        // A channel keeps its first sound, even when deleted and created again under its id, so
        // each channel sound has its own id.
        val channelId = if (sound.contains("sessiz")) CHANNEL_ID_ALARM else "$CHANNEL_ID_ALARM $soundUri"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            makeNotificationChannel(notificationManager, channelId, sound, soundUri)
        }

        // When this return is taken, the channel has already been made and notId already advanced,
        // but nothing is posted.
        if (messageText == null || messageText.isEmpty())
            return

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        // On Android O and later the channel's importance and sound decide how the notification
        // alerts; the builder's defaults, priority and sound matter on older versions.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        notificationBuilder.setContentTitle(title ?: getString(R.string.app_name))
        notificationBuilder.setContentText(messageText)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)

        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorAccent))
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(messageText)
        notificationBuilder.setStyle(bigTextStyle)
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationBuilder.setSound(soundUri)

        notificationBuilder.setContentIntent(pendingIntent)

        if (title != null) {
            notificationBuilder.setContentTitle(title)
        }

        // A "sessiz" sound marks the notification silent and low priority, matching the base
        // channel that gets no explicit sound.
        if (sound.contains("sessiz")) {
            notificationBuilder.setSilent(true)
            notificationBuilder.priority = NotificationCompat.PRIORITY_LOW
        }

        // notId still holds the value used for the background PendingIntent request code.
        notificationManager.notify(notId /* ID of notification */, notificationBuilder.build())
    }

    /**
     * The foreground path switches to the main dispatcher before calling into the fragment, and a
     * null systemAction is passed as an empty string.
     */
    private fun sendSystemNotification(systemAction: String?) {

        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // If setFragment has never run, a foreground system action is dropped and not stored.
            if (homeFragment != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    homeFragment?.systemPushHandler(systemAction.orEmpty())
                }
            }
        } else {
            // App not in the foreground: keep the action for later handling
            val editor = getSharedPreferences("LOGIN_SETTINGS", Context.MODE_PRIVATE).edit()
            // commit writes synchronously, and each new action overwrites the previous one under
            // this key.
            editor.putString("systemAction",systemAction).commit()
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun makeNotificationChannel(notificationManager: NotificationManager, channelId: String, sound: String, soundUri: Uri) {
        // A channel's sound cannot be changed after creation; channelId names the sound, so the
        // channel deleted and created again here keeps the one below.
        notificationManager.deleteNotificationChannel(channelId)

        // Every channel id gets the app name as its visible name, so channels for different sounds
        // show the same name.
        val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)

        // The channel asks for private lock-screen visibility, while the builder in
        // sendNotification sets VISIBILITY_PUBLIC on each notification.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.enableLights(true)

        // Channels for a "sessiz" sound get no setSound call here.
        if (!sound.contains("sessiz")) {
            val audioAttributes = AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            channel.setSound(soundUri, audioAttributes)
        }

        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        /**
         * This is the base channel id; a channel for a specific sound appends a space and the
         * sound URI.
         */
        private const val CHANNEL_ID_ALARM = "melvolio"
        /**
         * This is public static state read by sendSystemNotification, and setFragment replaces it
         * with the fragment registered most recently.
         */
        var homeFragment : HomeFragment? = null

        fun setFragment(fragment : HomeFragment){
            homeFragment = fragment
        }
    }
}
