/*
 * Schedules and cancels local notifications through AlarmManager; each alarm is a broadcast
 * PendingIntent to LocalNotificationReceiver, and its extras carry the message and the flags the
 * receiver reads. Alarms are told apart by PendingIntent request code: 100 for the reminder, ad
 * and express-reading alarms, -100 upward for the wake-up list, -1003 for the reading result and
 * -1001 for the credit alarm. onApplicationStart rebuilds the wake-up alarms from ConfigManager
 * and from preferences read through DefaultPref. prepareFalHakkiNotification replaces the result
 * and credit alarms. Every scheduling path first checks that notifications are allowed, either by
 * the system or by the enable_bildirim preference.
 */
package com.melvolio.app.Manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationManagerCompat;

import com.melvolio.app.Datamodels.ConfigData;
import com.melvolio.app.Datamodels.FalHakkiNotification;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.LocalNotificationReceiver;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.WakeUpNotification;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class LocalPushManager {

    Context context = null;
    AlarmManager alarmManager = null;
    private ConfigManager configManager;

    /**
     * The AlarmManager is fetched once from the given context and reused by every scheduling and
     * cancelling method.
     */
    public LocalPushManager(Context context, ConfigManager configManager) {
        this.configManager = configManager;
        this.context = context;
        this.alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
    }

    public void freeReadingSent(ProductType productType) {

    }

    /**
     * Android matches PendingIntents by request code and intent filter (component, action,
     * categories) and ignores extras. So the bare cached intent finds alarms that were scheduled
     * under this ID with extra-laden intents of the same receiver, action and category. Failures
     * are logged to Crashlytics rather than thrown.
     */
    public void clearAlarmForID(int alarmID) {
        try {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, alarmID, getNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
        }

    }

    /**
     * Schedules a one-shot reminder one hour (3,600,000 ms) ahead, only when the system allows
     * notifications for the app. It uses request code 100 and the same intent filter as the ad and
     * express alarms, so with FLAG_UPDATE_CURRENT the newest of those three replaces any pending
     * one and overwrites its extras.
     */
    public void createLocalReminderNotification(String message) {

        if (NotificationManagerCompat.from(FalApp.getInstance()).areNotificationsEnabled()) {

            DefaultPref.setPreferenceValue("isReminderFortune", false);
            Intent intent = new Intent(this.context, LocalNotificationReceiver.class);
            intent.putExtra("message", message);
            intent.putExtra("reminder", true);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // RTC uses wall-clock time and does not wake the device; the alarm is delivered once
            // the device is next awake.
            this.alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + (1000 * 60 * 60),
                    pendingIntent);
        }

    }

    public void createLocalAdWatchRememberNotification() {

        if (NotificationManagerCompat.from(FalApp.getInstance()).areNotificationsEnabled()) {

            // A configured hour count of zero or less falls back to 6; for example, 6 gives
            // 3,600,000 × 6 = 21,600,000 ms.
            int triggerInterval = configManager.getAdRewardedHour() > 0 ? configManager.getAdRewardedHour() : 6;
            long interval = (1000 * 60 * 60) * triggerInterval;
            Context context = FalApp.getInstance().getApplicationContext();
            String adWatchTriggerMessage_ = context.getString(R.string.ad_time_finish);

            Intent intent = new Intent(context, LocalNotificationReceiver.class);
            intent.putExtra("message", adWatchTriggerMessage_);
            intent.putExtra("adReminder", true);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // Request code 100 is shared with the reminder and express alarms, so this alarm takes
            // their place if one is pending.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            this.alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + interval, pendingIntent);
        }

    }


    public void createLocalSpeedNotification(String message, String falId) {
        if (NotificationManagerCompat.from(FalApp.getInstance()).areNotificationsEnabled()) {

            String notMesg = "";
            // The boolean from getProductTypeById picks the tarot pool when true, as in
            // prepareFalHakkiMessage.
            if (ProductType.getProductTypeById(falId)) {
                notMesg = configManager.getExpressTarotNotificationRandomMessage();
            } else {
                notMesg = configManager.getExpressReadingNotificationRandomMessage();
            }

            Intent intent = new Intent(this.context, LocalNotificationReceiver.class);
            intent.putExtra("notificationPage", "fallarim");
            intent.putExtra("speedNotification", true);
            intent.putExtra("message", notMesg);
            intent.putExtra("speedFalId", falId);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // suggestSpeedFalAlertTime is in minutes; for example, 15 gives 15 × 1000 × 60 =
            // 900,000 ms from now.
            this.alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + (FalApp.getAppConfig().suggestSpeedFalAlertTime * 1000 * 60),
                    pendingIntent);

        }
    }

    /**
     * The intent is built lazily once and then shared. clearAlarmForID uses it only for matching,
     * while onApplicationStart writes its extras into this same instance.
     */
    Intent cachedNotificationIntent = null;

    public Intent getNotificationIntent() {
        if (cachedNotificationIntent == null) {
            cachedNotificationIntent = new Intent(this.context, LocalNotificationReceiver.class);
            cachedNotificationIntent.setAction(Intent.ACTION_MAIN);
            cachedNotificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        }

        return cachedNotificationIntent;
    }

    /**
     * Returns "" for null or empty input and the sole element of a one-element array; otherwise it
     * returns a uniformly random element drawn with a fresh Random.
     */
    public String getRandomMessages(String[] messages) {
        if (messages == null || messages.length == 0) {
            return "";
        } else if (messages.length == 1) {
            return messages[0];
        } else {
            int number = new Random().nextInt(messages.length);
            return messages[number];
        }
    }

    /**
     * Cancels every wake-up slot, then schedules at most one alarm per calendar day: the entry
     * whose anchor date plus its day offset falls on today. The anchor is day_of_last_fortune
     * (dd/MM/yyyy), or now when that is unset. Any exception, such as an unparsable date or an
     * hour without a colon, is logged and ends the pass.
     */
    public void onApplicationStart() {

        try {
            if (this.configManager == null) {
                return;
            }

            WakeUpNotification[] scheduledNotifications = this.configManager.getWakeUpNotificationList();
            String todayHourStr = DefaultPref.getPreferencesValues("hour_of_last_fortune", "");
            String initHourStr = DefaultPref.getPreferencesValues("day_of_last_fortune", "");
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar today = Calendar.getInstance();
            String todayDateStr = dateFormat.format(today.getTime());
            // notDate holds the day a wake-up alarm was last set; once the date changes,
            // isReminderLocal is cleared so that a new alarm may be set today.
            String reminderDate = DefaultPref.getPreferencesValues("notDate", "");
            if (!reminderDate.equalsIgnoreCase("") && !todayDateStr.equals(reminderDate)) {
                DefaultPref.setPreferenceValue("isReminderLocal", false);
            }

            if (scheduledNotifications != null) {
                Date initDate = new Date();
                if (!initHourStr.equalsIgnoreCase("")) {
                    initDate = dateFormat.parse(initHourStr);
                }
                // Slots -100, -99, … (one per entry) are cancelled before the enable_bildirim
                // check, so turning notifications off still removes them.
                for (int index = 0; index < scheduledNotifications.length; index += 1) {
                    this.clearAlarmForID(index - 100);
                }

                if (!DefaultPref.getPreferencesValues("enable_bildirim", true)) {
                    return;
                }

                String bildirimSesi = DefaultPref.getBildirimSesi();
                if (initHourStr != null) {
                    // index advances only for entries that have both an hour and a message, so
                    // those entries get request codes -100, -99, … in order.
                    int index = 0;
                    for (WakeUpNotification wakeUpNotification : scheduledNotifications) {
                        if (wakeUpNotification.hour == null || wakeUpNotification.message == null) {
                            continue;
                        }
                        // the hour of the last fortune replaces the configured hour
                        if (todayHourStr != null && !todayHourStr.equalsIgnoreCase("")) {
                            wakeUpNotification.hour = todayHourStr;
                        }

                        // The hour is read as H:mm in 24-hour form; for example, "20:30" with day
                        // 2 yields 20:30:00 two days after the anchor date.
                        String[] hourAndMinute = wakeUpNotification.hour.split(":");
                        String message = getRandomMessages(wakeUpNotification.message.getMessages());
                        today.setTime(initDate);
                        today.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourAndMinute[0])); // 24 hours format
                        today.set(Calendar.MINUTE, Integer.parseInt(hourAndMinute[1]));
                        today.set(Calendar.SECOND, 0);
                        today.add(Calendar.DAY_OF_MONTH, wakeUpNotification.day);

                        String todayDateStrCurrent = dateFormat.format(today.getTime());

                        // Only the dd/MM/yyyy forms are compared, so an entry whose time today has
                        // already passed is still set, and AlarmManager delivers a past trigger at
                        // once. Setting isReminderLocal stops later entries in this loop, and
                        // later starts on the same day, from scheduling another alarm.
                        if (todayDateStr.equalsIgnoreCase(todayDateStrCurrent) && !DefaultPref.getPreferencesValues("isReminderLocal", false)) {
                            DefaultPref.setPreferenceValue("isReminderLocal", true);
                            DefaultPref.setPreferenceValue("notDate", todayDateStrCurrent);

                            // The extras go into the shared cached intent, so values from an
                            // earlier call stay unless overwritten here.
                            Intent intent = getNotificationIntent();
                            intent.putExtra("message", message);
                            intent.putExtra("type", "wakeup");
                            intent.putExtra("notDay", wakeUpNotification.day + "");
                            intent.putExtra("bildirim_sesi", bildirimSesi);

                            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, index - 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            this.alarmManager.set(AlarmManager.RTC, today.getTimeInMillis(), pendingIntent);
                        }

                        index += 1;
                    }
                }
            }

        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
        }
    }

    /**
     * Chooses a fixed text by language (Turkish, Arabic, otherwise English), with the tarot
     * variant when getProductTypeById(falID) is true and the coffee variant otherwise.
     */
    public String prepareFalHakkiMessage(String falID) {
        String falHakkiMessage_ = "";
        if (LocaleUtils.isLanguageTr()) {
            falHakkiMessage_ = ProductType.getProductTypeById(falID) ? "Tarot fal\u0131n yorumland\u0131" : "Kahve fal\u0131n yorumland\u0131!";
        } else if (LocaleUtils.isLanguageAr()) {
            falHakkiMessage_ = ProductType.getProductTypeById(falID)
                    ? "\u0642\u0631\u0627\u0621\u0629 \u0648\u0631\u0642\u0629 \u0627\u0644\u062a\u0627\u0631\u0648\u062a \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0643 \u062c\u0627\u0647\u0632\u0629!"
                    : "\u0642\u0631\u0627\u0621\u0629 \u0641\u0646\u062c\u0627\u0646 \u0642\u0647\u0648\u062a\u0643 \u062c\u0627\u0647\u0632\u0629!";
        } else {
            falHakkiMessage_ = ProductType.getProductTypeById(falID) ? "Your tarot card reading is ready!" : "Your coffee cup reading is ready";
        }
        return falHakkiMessage_;
    }

    /**
     * Cancels slots -1001 to -1003. Then, if enable_bildirim is on and interval is non-zero, it
     * sets one alarm interval seconds plus 5 s ahead; for example, interval 30 gives 30,000 +
     * 5,000 = 35,000 ms. A non-null falID yields a result alarm on -1003. A null falID yields a
     * credit alarm on -1001, which also needs enable_kredi_bildirimi and an enabled
     * falHakkiNotification in the app config.
     */
    public void prepareFalHakkiNotification(long interval, String falID) {
        clearAlarmForID(-1001); // clear all other local notif
        clearAlarmForID(-1002);
        clearAlarmForID(-1003);

        if (!DefaultPref.getPreferencesValues("enable_bildirim", true)) {
            return;
        }

        if (falID != null && interval != 0) {

            Intent intent = new Intent(this.context, LocalNotificationReceiver.class);
            intent.putExtra("message", prepareFalHakkiMessage(falID));
            intent.putExtra("bildirim_sesi", DefaultPref.getBildirimSesi());
            intent.putExtra("falId", falID);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, -1003, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            this.alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + (1000 * interval) + 5000,
                    pendingIntent);

        } else if (interval != 0 && DefaultPref.getPreferencesValues("enable_bildirim", true)
                && DefaultPref.getPreferencesValues("enable_kredi_bildirimi", true)) {
            ConfigData configData_ = FalApp.getInstance().config;
            FalHakkiNotification falHakki_ = null;
            if (configData_ != null) {
                falHakki_ = configData_.falHakkiNotification;
            }
            if (falHakki_ == null || !falHakki_.falHakkiEnable) {
                return;
            }
            Intent intent = new Intent(this.context, LocalNotificationReceiver.class);
            // A text pool, when present, takes precedence over the single text; an empty pool
            // gives an empty message through getRandomMessages.
            if (configData_.falHakkiNotification.getFalHakkiTextPool() != null) {
                String message = getRandomMessages(configData_.falHakkiNotification.getFalHakkiTextPool());
                intent.putExtra("message", message);
            } else {
                intent.putExtra("message", configData_.falHakkiNotification.getFalHakkiText());
            }
            intent.putExtra("bildirim_sesi", DefaultPref.getBildirimSesi());
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, -1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            this.alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + (1000 * interval) + 5000,
                    pendingIntent);
        }

    }

}
