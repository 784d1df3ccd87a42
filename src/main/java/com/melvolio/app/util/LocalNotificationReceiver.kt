/*
 * Receives broadcasts in onReceive, which only writes a debug log line. makeNotificationChannel
 * rebuilds the "melvolio_local" channel with low importance, public lock-screen visibility and no
 * badge. It attaches the given sound unless the sound name contains "sessiz".
 */
package com.melvolio.app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import com.melvolio.app.R

class LocalNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, rIntent: Intent) {
        Log.d("Receiver","LocalNotificationReceiver")
    }

    private fun makeNotificationChannel(
        context: Context,
        notificationManager: NotificationManager,
        sound: String,
        defaultSoundUri: Uri?
    ) {
        // A channel's importance and sound cannot be changed once it exists. Deleting it first
        // lets the recreated "melvolio_local" channel take the settings below.
        notificationManager.deleteNotificationChannel("melvolio_local")
        val notificationChannel = NotificationChannel(
            "melvolio_local", context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.setShowBadge(false)
        // This is a substring test, so any sound name containing "sessiz" anywhere skips setSound,
        // and the channel keeps its default sound attributes.
        if (sound.contains("sessiz").not()) {
            notificationChannel.setSound(
                defaultSoundUri,
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
        }
        // Registration comes after every setting is applied, because the system copies the
        // settings when the channel is created.
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
