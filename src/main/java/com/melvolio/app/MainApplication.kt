/*
 * Application entry point that starts Firebase, Adjust attribution, Crashlytics and RevenueCat
 * purchases once Hilt has injected its storage during super.onCreate. It then copies the stored
 * user profile into Firebase Analytics properties and segment events. Startup writes several
 * values into PreferenceStorage: guest flags (cleared, then possibly set again by the Adjust
 * deeplink callback), the Adjust ADID, the timezone, an advertising id fetched in the background
 * and the chosen theme. A unique WorkManager job updates the security provider off the main
 * thread. A static instance and public fields let other code reach the running application, open
 * the premium screen or play a welcome sound.
 */
package com.melvolio.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.unity.GameViewModel
import com.melvolio.app.util.SecurityUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.UIMode
import com.melvolio.app.util.enums.UserGender
import com.melvolio.app.util.enums.UserJob
import com.melvolio.app.util.enums.UserTypes
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.initialize
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.hilt.android.HiltAndroidApp
import java.io.IOException
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
open class MainApplication : Hilt_MainApplication() {
    /**
     * Only openPremium reads this, and nothing in this class assigns it, so openPremium does
     * nothing until other code sets it.
     */
    var activity: MainActivity? = null
    var mPlayer: MediaPlayer? = null
    var type: String? = null
    var roomId: String? = null
    var speedFalId: String? = null
    var notUrl: String? = null
    var falId: String? = null
    var falStatus: String? = null
    var falDate: String? = null
    var notificationPage: String? = null

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    /**
     * Not injected and not assigned here, so reading it before other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager

    /**
     * Guard checked by playWelcomeMusic; only a request for R.raw.ws sets it, so only that sound
     * is limited to one play per process.
     */
    var didPlayMusic: Boolean = false

    /**
     * Registered once in onCreate; it forwards every activity resume and pause to Adjust so the
     * SDK can track sessions, and ignores the other lifecycle events.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Order matters here: the injected preferenceStorage is usable only after super.onCreate, and
     * the guest flags are cleared before Adjust starts so its deeplink callback can set them
     * afterwards. setUserProperties and sendUserEvents run only after the Firebase initialisation
     * calls.
     */
    override fun onCreate() {
        // Forces initialization of the compat delegate and vector tint classes.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate()

        // Set before anything else, so getInstance and instance return this object from here on;
        // before this assignment they return null.
        mInstance = this

        FirebaseApp.initializeApp(this)

        // Each process starts as a non-guest; shouldAdjustSdkLaunchTheDeeplink turns both flags
        // back on if Adjust delivers a deeplink.
        preferenceStorage.isGuestFlowActive = false
        preferenceStorage.isGuestSession = false

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        // The DEBUG_FLAVOR build flag picks Adjust's sandbox environment, so test traffic stays
        // out of production data.
        val environment = if (BuildConfig.DEBUG_FLAVOR) "sandbox"
        else "production"

        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)

        // The listener's Boolean result tells Adjust whether to open the deeplink itself; here it
        // does so for any non-null uri.
        config.setOnDeeplinkResponseListener { uri ->
            shouldAdjustSdkLaunchTheDeeplink(
                uri
            )
        }
        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        Firebase.initialize(this)

        // Enables crash report collection and persists the setting.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Stores whatever ADID Adjust reports at this moment, null included; only the later
        // hand-off to Purchases skips a null value.
        preferenceStorage.setAdjustAdid(Adjust.getAdid())

        setUserProperties()
        sendUserEvents()

        // Rewritten on every launch with the device's current zone id, so a changed zone is picked
        // up at the next start.
        preferenceStorage.timezone = TimeZone.getDefault().id

        SecurityUtils.getUniqueDeviceId(this, mPreferenceStorage = preferenceStorage)

        // Queues the security-provider update as background work instead of running it on the main
        // thread during startup.
        installServiceProviderIfNeeded()
        getAdvertisementId()
        setTheme()

        if (BuildConfig.DEBUG_FLAVOR) Purchases.debugLogsEnabled = true
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build()
        )
        // Must follow configure, since Purchases.sharedInstance needs a configured instance; a
        // null ADID is not passed on.
        if (Adjust.getAdid() != null)
            Purchases.sharedInstance.setAdjustID(Adjust.getAdid())
    }


    /**
     * Deeplink callback registered with Adjust. A non-null uri marks the session as a guest flow
     * and returns true so Adjust opens it; a null uri clears both flags and returns false.
     */
    private fun shouldAdjustSdkLaunchTheDeeplink(uri: Uri?): Boolean {
        // Debug log of the received deeplink.
        Timber.d(Objects.toString(uri))
        preferenceStorage.isGuestFlowActive = uri != null
        preferenceStorage.isGuestSession = uri != null
        return uri != null
    }

    /**
     * Copies the stored profile into Firebase Analytics user properties and mirrors the email and
     * id back into storage. A zero id, job, gender or relationship counts as unset and is skipped.
     * Without a profile, it still sends the language plus the stored user id and email, with empty
     * strings in place of null.
     */
    private fun setUserProperties() {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        if (preferenceStorage.userProfile != null) {
            val userProfile = preferenceStorage.userProfile
            mFirebaseAnalytics.setUserProperty("uLanguage", preferenceStorage.appLang)
            if (userProfile?.jobId != 0)
                mFirebaseAnalytics.setUserProperty(
                    "uJob", "${userProfile?.jobId}"
                )
            if (userProfile?.genderId != 0)
                mFirebaseAnalytics.setUserProperty(
                    "uGender", "${userProfile?.genderId}"
                )
            if (userProfile?.relationshipId != 0)
                mFirebaseAnalytics.setUserProperty(
                    "uRelation", "${userProfile?.relationshipId}"
                )

            if (userProfile?.email != null) {
                mFirebaseAnalytics.setUserProperty("email", "${userProfile?.email}")

                preferenceStorage.email = userProfile?.email.toString()
            }
            if (userProfile?.id != 0) {
                mFirebaseAnalytics.setUserProperty("userID", "${userProfile?.id}")

                preferenceStorage.userID = userProfile?.id.toString()
                // userIDInt falls back to -1 when the id is null.
                preferenceStorage.userIDInt = userProfile?.id ?: -1

                // Hands the user id to crash reporting.
                FirebaseCrashlytics.getInstance().setUserId(userProfile?.id.toString())
            }
            if (userProfile?.birthdate != null) {
                // The birthdate is expected as three slash-separated parts with the year last; any
                // other number of parts skips the age. Age is the plain difference of years, so a
                // year segment 30 below the current year gives 30 whether or not the birthday has
                // passed.
                val dateSegments: List<String> = userProfile?.birthdate!!.split("/")
                if (dateSegments.size == 3) {
                    val yearNumber: Int = dateSegments[2].toInt()
                    val currentYear: Int = Calendar.getInstance()[Calendar.YEAR]
                    val age: Int = currentYear - yearNumber
                    mFirebaseAnalytics.setUserProperty("uAge", "" + age)
                }
            }
            mFirebaseAnalytics.setUserProperty("appVersion", "967")
        } else {
            val email = preferenceStorage.email ?: ""
            mFirebaseAnalytics.setUserProperty("uLanguage", preferenceStorage.appLang)
            mFirebaseAnalytics.setUserProperty("userID", preferenceStorage.userID ?: "")
            mFirebaseAnalytics.setUserProperty("email", email)
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // MultiDex.install belongs in attachBaseContext, after super, so secondary dex files are
        // loaded before onCreate runs any code from them.
        MultiDex.install(this)
    }

    /**
     * Logs one tier event on every launch: premium, freemium, or none for other levels. If a
     * profile exists, it then logs freemium job events for students and housewives and an
     * age-bucket event for male or female users; other genders get no age event.
     */
    private fun sendUserEvents() {
        val isPremiumUser = preferenceStorage.userLevel == UserTypes.PREMIUM.value
        val isFreemium = preferenceStorage.userLevel == UserTypes.FREEMIUM.value

        if (isPremiumUser) {
            logAnalyticsEvent(Events.Premium.eventName)
        } else if (isFreemium) {
            logAnalyticsEvent(Events.Freemium.eventName)
        }

        if (preferenceStorage.userProfile == null) return

        val mUserProfile = preferenceStorage.userProfile
        val isUserMale = mUserProfile!!.genderId == UserGender.MALE.value
        val isUserFemale = mUserProfile.genderId == UserGender.FEMALE.value


        val isUserStudent = mUserProfile.jobId == UserJob.STUDENT.value
        val isUserHousewife = mUserProfile.jobId == UserJob.HOUSEWIFE.value

        // Job events require the freemium tier, so a premium student logs only the Premium event.
        if (isFreemium && isUserStudent) {
            logAnalyticsEvent(Events.FreemiumStudent.eventName)
        }

        if (isFreemium && isUserHousewife) {
            logAnalyticsEvent(Events.FreemiumHousewife.eventName)
        }

        if (mUserProfile.birthdate != null) {
            val dateSegments = mUserProfile.birthdate!!.split("/")

            if (dateSegments.size == 3) {
                val yearNumber = dateSegments[2].toInt()
                val currentYear = Calendar.getInstance()[Calendar.YEAR]

                val userAge = currentYear - yearNumber

                if (isUserFemale) {
                    // The bucket boundary sits at 30: age 29 logs the Under30 event, and age 30
                    // logs the 30Plus event.
                    if (userAge < 30) {
                        logAnalyticsEvent(Events.FemaleUnder30.eventName)
                    } else {
                        logAnalyticsEvent(Events.Female30Plus.eventName)
                    }
                } else if (isUserMale) {
                    if (userAge < 30) {
                        logAnalyticsEvent(Events.MaleUnder30.eventName)
                    } else {
                        logAnalyticsEvent(Events.Male30Plus.eventName)
                    }
                }
            }
        }
    }

    /**
     * Every event goes out with an empty parameter bundle, so only the event name reaches
     * Analytics.
     */
    private fun logAnalyticsEvent(eventName: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Reads the Play services advertising id on an AsyncTask background thread and stores it from
     * onPostExecute on the main thread. Any of the three caught Play services or I/O failures
     * leaves adInfo null, which ends up as a stored null id.
     */
    private fun getAdvertisementId() {
        try {
            val asyncTask: AsyncTask<Void?, Void?, String> =
                @SuppressLint("StaticFieldLeak") object : AsyncTask<Void?, Void?, String>() {
                    override fun doInBackground(vararg params: Void?): String? {
                        var adInfo: AdvertisingIdClient.Info? = null
                        try {
                            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                                this@MainApplication
                            )
                        } catch (e: GooglePlayServicesNotAvailableException) {
                            e.printStackTrace()
                        } catch (e: GooglePlayServicesRepairableException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // The !! throws NullPointerException when the lookup above failed, and the
                        // catch turns that into a null result.
                        return try {
                            // Getting Unique ID of Advertisement ID of Google Play Service
                            adInfo!!.id
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            null
                        }
                    }

                    // Runs on the main thread with the doInBackground result, so the storage write
                    // happens there, null included.
                    override fun onPostExecute(advertisingId: String?) {
                        preferenceStorage.setAdVertisementId(advertisingId)
                    }
                }
            asyncTask.execute()
        } catch (e: Exception) {
            // This outer catch covers only exceptions thrown while creating or starting the task,
            // not those inside doInBackground.
            e.printStackTrace()
        }
    }

    private fun installServiceProviderIfNeeded() {
        val patchWorkRequestBuilder: OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(PatchWorker::class.java)
        // A unique name with KEEP means that a PatchWorker request still pending or running is
        // kept and this new one is dropped, so repeated launches do not stack duplicate jobs.
        WorkManager.getInstance(applicationContext).beginUniqueWork(
            "PatchWorker",
            ExistingWorkPolicy.KEEP,
            Collections.singletonList(
                patchWorkRequestBuilder.build()
            )
        ).enqueue()
    }

    /**
     * Success returns Result.success(). Either Play services failure returns Result.failure(), after posting a user
     * notification when the error is repairable.
     */
    class PatchWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {
        override fun doWork(): Result {
            return try {
                ProviderInstaller.installIfNeeded(applicationContext)
                Result.success()
            } catch (e: GooglePlayServicesRepairableException) {
                GoogleApiAvailability.getInstance()
                    .showErrorNotification(applicationContext, e.connectionStatusCode)
                // Failure rather than retry, so WorkManager does not rerun this request; the next
                // app start enqueues a fresh one once this one has finished.
                Result.failure()
            } catch (e: GooglePlayServicesNotAvailableException) {
                Result.failure()
            }
        }
    }

    fun openPremium() {
        // Does nothing while activity is null; otherwise the "premium" string goes to
        // MainActivity.deepLink.
        activity?.deepLink("premium")
    }

    fun playWelcomeMusic(soundResId: Int) {
        // The flag is set before the player is created, so R.raw.ws is not tried again even if
        // playback fails. Any exception here turns the stored openingSound setting off.
        // MediaPlayer.create returns null on failure, and the safe calls then skip the listener
        // and start.
        try {
            if (didPlayMusic) return

            when (soundResId) {
                R.raw.ws -> {
                    didPlayMusic = true
                }
            }

            mPlayer = MediaPlayer.create(this, soundResId)
            // Each player releases itself on completion; the field is cleared only if it still
            // points at that player, because a later call may already have replaced it.
            mPlayer?.setOnCompletionListener { mp ->
                mp.release()
                if (mPlayer === mp) mPlayer = null
            }
            mPlayer?.start()
        } catch (ex: Exception) {
            preferenceStorage.openingSound = false
        }
    }

    /**
     * Static access to the running application: mInstance is assigned in onCreate, and instance
     * and getInstance both just return it. gameViewModel is a shared slot that nothing in this
     * class reads or writes.
     */
    companion object {
        var mInstance: MainApplication? = null
        var gameViewModel: GameViewModel? = null
        val instance: MainApplication? @JvmName("instance") get() = mInstance
        @Synchronized
        fun getInstance(): MainApplication? {
            return mInstance
        }
    }

    /**
     * A stored theme wins. Only a signed-in user with no stored theme follows the system night
     * mode: night saves DEFAULT, anything else saves LIGHT. Any remaining case, including
     * signed-out users with no theme, passes MODE_NIGHT_YES to setDefaultNightMode and stores DEFAULT.
     */
    fun setTheme() {
        // Masking uiMode keeps only the night bits, giving one of UI_MODE_NIGHT_YES,
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED.
        val nightModeFlags =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // Null and empty stored themes count the same here, both meaning no choice yet.
        if ((preferenceStorage.theme == null || preferenceStorage.theme!!.isEmpty()) && preferenceStorage.isUserSignedIn) {
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    preferenceStorage.theme = UIMode.DEFAULT.value;
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    preferenceStorage.theme = UIMode.LIGHT.value;
                }

                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    preferenceStorage.theme = UIMode.LIGHT.value;
                }
            }
        } else if (preferenceStorage.theme != null && preferenceStorage.theme!!.isNotEmpty() && preferenceStorage.theme!!.contentEquals(
                UIMode.LIGHT.value
            )
        ) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            // A stored value other than LIGHT also lands here, so it is applied as night mode and
            // rewritten as DEFAULT; a stored DEFAULT, for example, stays DEFAULT.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            preferenceStorage.theme = UIMode.DEFAULT.value;
        }
    }
}
