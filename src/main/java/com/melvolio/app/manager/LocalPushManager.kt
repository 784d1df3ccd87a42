/*
 * Schedules local notifications as one-time LocalPushWorker jobs in WorkManager. Each job carries
 * an id and a string-resource key built from a prefix plus a random number, and keys with no
 * matching string resource are skipped. Daily-fortune and no-session reminders each run under
 * their own unique work name with REPLACE, so a new schedule call drops the pending jobs of that
 * kind. The cancel methods remove them by the same names. isPremium changes the key prefix and
 * which days are scheduled.
 */
package com.melvolio.app.manager

import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.melvolio.app.model.config.LocalPushSettings

import java.util.concurrent.TimeUnit

class LocalPushManager(context: Context, val isPremium: Boolean) {
    var context: Context = context

    private val workManager: WorkManager by lazy { WorkManager.getInstance(context) }

    fun cancelPushDailyFortune() {
        workManager.cancelUniqueWork(pushDailyFortuneName)
    }

    fun cancelPushNoSession() {
        workManager.cancelUniqueWork(pushNoSessionName)
    }

    /**
     * The suffix is drawn from 1..timesLeft. For example, timesLeft 3 for a free user gives one of
     * pushDailyFortuneRestored1 to pushDailyFortuneRestored3. If timesLeft is below 1 the range is
     * empty and random() throws NoSuchElementException.
     */
    fun onDailyReadingRemainingTime(remainingTime: Long, timesLeft: Int) {
        val keyStarter = if (isPremium) "pushPremiumDailyFortuneRestored" else "pushDailyFortuneRestored"
        val counter = 1
        val repeat = counter..timesLeft
        val endingAppend = repeat.random()
        val keyString = "${keyStarter}${endingAppend}"
        val stringID = context.resources.getIdentifier(keyString, "string", context.packageName)
        // getIdentifier returns 0 when no string has that name, so nothing is enqueued and any
        // pending daily-fortune job is left as it was.
        if (stringID == 0) {
            return
        }
        val data = mapOf("id" to 1002, "textKey" to keyString)
        val workRequests = mutableListOf<OneTimeWorkRequest>()
        val request = OneTimeWorkRequest.Builder(LocalPushWorker::class.java).apply {
            addTag(keyStarter)
            setInputData(Data.Builder().putAll(data).build())
            // remainingTime is read as seconds from now.
            setInitialDelay(remainingTime, TimeUnit.SECONDS)
        }
        workRequests.add(request.build())
        // REPLACE under the shared name means only the newest daily-fortune reminder stays
        // pending.
        workManager.enqueueUniqueWork(pushDailyFortuneName, ExistingWorkPolicy.REPLACE, workRequests)
    }

    fun onNoSessionPushDays(pushSettings: LocalPushSettings) {
        val pushDays = pushSettings.noSessionPushDays
        val pushFreeUserCount = pushSettings.noSessionPushCount
        val workRequests = mutableListOf<OneTimeWorkRequest>()
        // Each day pairs with the count at the same index. A day with a missing or zero count is
        // skipped.
        pushDays?.forEachIndexed { index, day ->
            val freeUserCount = pushFreeUserCount?.getOrNull(index) ?: 0
            if (freeUserCount < 1) return@forEachIndexed
            val counter = 1
            val repeat = counter..freeUserCount
            // For day 2 with count 3, the key is one of push2Day1, push2Day2 or push2Day3, and the
            // job is tagged push2.
            val endingAppend = repeat.random()
            val keyStarter = "push$day"
            val keyString = "${keyStarter}Day${endingAppend}"
            val stringID = context.resources.getIdentifier(keyString, "string", context.packageName)
            if (stringID != 0) {
                val data = mapOf("id" to 1001, "textKey" to keyString, "checkForeground" to true)
                // Free users get a job for every day that has a matching resource, while premium
                // users get one only for day 7.
                if (!isPremium) {
                    val request = OneTimeWorkRequest.Builder(LocalPushWorker::class.java).apply {
                        setInitialDelay(day.toLong(), TimeUnit.DAYS)
                        setInputData(Data.Builder().putAll(data).build())
                        addTag(keyStarter)
                    }
                    workRequests.add(request.build())
                } else if (day == 7) {
                    val request = OneTimeWorkRequest.Builder(LocalPushWorker::class.java).apply {
                        setInitialDelay(day.toLong(), TimeUnit.DAYS)
                        setInputData(Data.Builder().putAll(data).build())
                        addTag(keyStarter)
                    }
                    workRequests.add(request.build())
                }
            }
        }
        // All jobs built in the loop replace the whole pending no-session set in one call.
        workManager.enqueueUniqueWork(pushNoSessionName, ExistingWorkPolicy.REPLACE, workRequests)
    }

    companion object {
        /**
         * These names are shared by the schedule and cancel methods and must stay equal between
         * them.
         */
        private const val pushDailyFortuneName = "pushDailyFortune"
        private const val pushNoSessionName = "noSession"
    }
}
