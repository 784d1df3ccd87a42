package com.melvolio.app.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.melvolio.app.R
import com.melvolio.app.ui.launcher.LauncherActivity

class LocalPushWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /**
     * Always reports success, so WorkManager never retries, even when nothing was shown.
     */
    override suspend fun doWork(): Result {
        sendNotification()
        return Result.success()
    }

    private fun sendNotification() {
        val context = applicationContext
        val loginPrefs = context.getSharedPreferences("LOGIN_SETTINGS", Context.MODE_PRIVATE)
        // Notifications count as enabled when this preference was never written.
        val enableNotifications = loginPrefs.getBoolean("enable_bildirim", true)
        if (enableNotifications) {
            val id = inputData.getInt("id", 0)
            val textKey = inputData.getString("textKey") ?: ""
            val checkForeground = inputData.getBoolean("checkForeground", false)
            // STARTED or above means an activity of the app is visible.
            val isForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED)
            // Sound counts as off only when the value is stored and below 1; an absent key keeps
            // sound on.
            val hasSoundOff = loginPrefs.contains("bildirim_sesi") && loginPrefs.getLong("bildirim_sesi", 0) < 1
            var message = ""
            // The key resolves by name when the work runs. An unknown or empty key gives 0,
            // leaving the message empty so nothing is shown.
            val stringID = context.resources.getIdentifier(textKey, "string", context.packageName)
            if (stringID != 0) {
                message = context.getString(stringID)
            }

            if (message.isBlank()) return
            if (checkForeground && isForeground) return
            val appName = context.getString(R.string.app_name)
            showNotification(id, appName, message, hasSoundOff)
        }
    }

    private fun showNotification(id: Int, title: String, message: String, hasSoundOff: Boolean) {
        val context = applicationContext
        val notificationIntent = Intent(context, LauncherActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Every push uses request code 0 with the same launcher intent, so they all match one
        // PendingIntent.
        val intent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // Sound off picks the system notification tone; otherwise a resource URI inside the app
        // package is used.
        val defaultRingtoneUri = if (hasSoundOff) {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        } else {
            val packageName = applicationContext.packageName
            val uriPrefix = "android.resource://$packageName/"
            val resource = "2131951655"
            Uri.parse(uriPrefix + resource)
        }

        val builder = NotificationCompat.Builder(context, "melvolio")
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setTicker(title)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setAutoCancel(true)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setColor(ContextCompat.getColor(context, R.color.colorAccent))
        val style = NotificationCompat.BigTextStyle()
        style.bigText(message)
        builder.setStyle(style)
        // Priority and sound on the builder take effect only below Android 8; from Android 8 the
        // channel decides them.
        builder.setPriority(if (hasSoundOff) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH)
        builder.setSound(defaultRingtoneUri)
        builder.setSilent(hasSoundOff)
        builder.setContentIntent(intent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist from API 26. Recreating an existing channel does not change its sound or
        // importance, so the sound chosen at first creation stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("melvolio", "Melvolio", importance)
            notificationChannel.description = title
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = -1
            notificationChannel.enableVibration(true)
            notificationChannel.setSound(defaultRingtoneUri, audioAttributes)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Reusing an id replaces the notification already shown with that id.
        notificationManager.notify(id, builder.build())
    }
}
