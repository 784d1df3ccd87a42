/*
 * Turns a broadcast into a notification that opens LoginActivity. It copies chosen extras onto the
 * launch intent and picks a sound resource. It returns without notifying when a speed
 * notification's id matches the stored "removeSpeedId", or when a reminder arrives while the
 * "isReminderFortune" flag is set. Otherwise it posts under id -101 and logs an event through
 * FalApp's trackManager.
 */
package com.melvolio.app.Utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.melvolio.app.Activities.LoginActivity;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;

public class LocalNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays empty when the broadcast has neither a "falId" nor a "message" extra.
        String message = "";
        Intent i = new Intent(context, LoginActivity.class);
        // A "falId" extra takes precedence, and the speed and localNot handling below is skipped.
        if (intent.hasExtra("falId")) {
            i.putExtra("falId", intent.getStringExtra("falId"));
            message = intent.getStringExtra("message");
        } else if (intent.hasExtra("message")) {
            message = intent.getStringExtra("message");
            if (intent.hasExtra("speedNotification")){
                String notePage = intent.getStringExtra("notificationPage");
                String speedId = intent.getStringExtra("speedFalId");
                i.putExtra("notificationPage",notePage);
                i.putExtra("speedFalId",speedId);
                // A speed notification whose id matches the stored "removeSpeedId"
                // (case-insensitive) is dropped with no notification.
                if (speedId.equalsIgnoreCase(DefaultPref.getPreferencesValues("removeSpeedId",""))){
                    return;
                }
            } else {
                // Plain local messages get the "localNot" marker instead.
                i.putExtra("localNot", "YES");
            }
        }

        // Default sound is "ws". A "type" or "notDay" extra switches it to "sessiz", and
        // "bildirim_sesi" overrides both. For example, "type" plus "bildirim_sesi"="x" ends with
        // "x", which matches neither resource and gets the system notification sound.
        String selectedSound = "ws";
        if (intent.hasExtra("type")) {
            i.putExtra("notStringType", intent.getStringExtra("type"));
            selectedSound = "sessiz";
        }
        if (intent.hasExtra("notDay")) {
            i.putExtra("notDay", intent.getStringExtra("notDay"));
            selectedSound = "sessiz";
        }
        if (intent.hasExtra("bildirim_sesi")) {
            selectedSound = intent.getStringExtra("bildirim_sesi");
        }

        // The flag is consumed, so only the first reminder after it is set gets skipped.
        if (intent.hasExtra("reminder") && DefaultPref.getPreferencesValues("isReminderFortune",false)){
            DefaultPref.setPreferenceValue("isReminderFortune",false);
            return;
        }

        // NEW_TASK is required to start an activity from a receiver context; CLEAR_TASK makes
        // LoginActivity the only activity in the task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With the fixed request code and FLAG_UPDATE_CURRENT, each new broadcast replaces the
        // extras of the earlier pending intent; FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, -101, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);

        Uri alarmSound = null;
        if (selectedSound.equalsIgnoreCase("ws")) {
            alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/ws");
        } else if (selectedSound.equalsIgnoreCase("sessiz")) {
            alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/sessiz");
        } else {
            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        // These three kinds always use the "sessiz" resource, overriding every choice above,
        // "bildirim_sesi" included.
        if (intent.hasExtra("adReminder") || intent.hasExtra("reminder") || intent.hasExtra("speedNotification")) {
            alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/sessiz");
        }

        // BigTextStyle lets a long message expand beyond the single collapsed line.
        NotificationCompat.Builder noti = new NotificationCompat.Builder(
                context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setColor(ContextCompat.getColor(context, R.color.notification_icon_color))
                .setContentText(message)
                .setStyle(
                        new NotificationCompat.BigTextStyle()
                                .bigText(message))
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id means a new notification replaces the one already shown.
        mNotificationManager.notify(-101, noti.build());

        // Exceptions from analytics logging are swallowed, since the notification has already been
        // posted.
        try {
            if (FalApp.getInstance().trackManager != null) {
                String ev = "localNotifications";
                FalApp.getInstance().trackManager.eventLog("gsboqs", ev);
            }
        } catch (Exception e) {
        }
    }
}
