/*
 * Hosts the main navigation container and turns launch extras, tracking links and pending
 * notification data into navigation requests, each posted as a string to
 * mainViewModel.deeplinkTitle. onCreate sets the language, inflates the layout, starts the
 * Singular tracking SDK, writes preference flags, reads launch extras, then registers the push
 * token, watches the daily-reading timer and asks for ad consent. onResume reads pending values
 * left on the application instance (fortune id, notification page, URL, room id), handles the
 * first one set and clears what it used. The view models are shared by these steps and by the
 * fragments that observe them.
 */
package com.melvolio.app.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.adjust.sdk.Adjust
import com.melvolio.app.MainApplication
import com.melvolio.app.MainApplication.Companion.instance
import com.melvolio.app.MainApplication.Companion.mInstance
import com.melvolio.app.R
import com.melvolio.app.manager.LocalPushManager
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.social.ui.home.inbox.InboxFragment
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.ui.unity.GameViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.UIMode
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkParams
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Hilt_MainActivity is the base class Hilt generates for injection into this activity.
 */
class MainActivity : Hilt_MainActivity() {

    /**
     * Internal rather than private, so other code in the module can reach the same view model,
     * including its preference storage and deeplinkTitle.
     */
    internal val mainViewModel: MainViewModel by viewModels()
    private val coreMainViewModel by viewModels<CoreMainViewModel>()
    private val gameViewModel by viewModels<GameViewModel>()

    private val singularApiKey = "YOUR_SINGULAR_API_KEY"
    private val singularSecret = "YOUR_SINGULAR_SECRET"

    /**
     * Ad caching starts only when the consent state allows ad requests.
     */
    private fun checkGDPRConsent() {
        val params =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation
            .requestConsentInfoUpdate(
                this,
                params, {
                    // Runs once the consent info update succeeds, and shows the consent form only
                    // if the platform says one is needed.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                        Timber.w(
                            String.format(
                                "%s: %s",
                                loadAndShowError?.errorCode,
                                loadAndShowError?.message
                            )
                        )
                        // Checked again after the form closes, so a choice made in the form is
                        // taken into account before caching.
                        if (consentInformation.canRequestAds()) {
                            instance?.adsManager?.startCache(this)
                        }
                    }

                },
                {
                    // A failed consent update is only logged, so ad caching then depends on the
                    // check below.
                    Timber.w(String.format("%s: %s", it.errorCode, it.message))
                    println("Error: ${it.message}")
                }
            )
        // Runs right after the request is sent, without waiting for its result, so consent already
        // stored from an earlier session can start caching at once.
        if (consentInformation.canRequestAds()) {
            instance?.adsManager?.startCache(this)
        }
    }

    /**
     * Does nothing unless the user is signed in and a non-blank push token is stored.
     */
    private fun checkTokenAndRegister() {
        val pushToken = mainViewModel.preferenceStorage.getDevicePushToken()
        if (mainViewModel.preferenceStorage.isUserSignedIn() && !pushToken.isNullOrBlank()) {
            coreMainViewModel.sendToken(pushToken)
            // The token is written back to storage only when the response is non-null.
            coreMainViewModel.sendTokenResponse.observe(this) {
                it?.let {
                    coreMainViewModel.preferenceStorage.setDevicePushToken(pushToken)
                }
            }
            // The Adjust advertising id is saved alongside, under the same signed-in and token
            // condition.
            val adjustAdid = Adjust.getAdid()
            mainViewModel.preferenceStorage.adjustAdid = adjustAdid
        }

    }


    /**
     * The link callback may fire after init, so it uses postValue, which is allowed from any
     * thread.
     */
    private fun getSingularConfig(): SingularConfig {
        val config = SingularConfig(singularApiKey, singularSecret)
        config.withLoggingEnabled()
        config.withLogLevel(1)
        config.withFacebookAppId(getString(R.string.fb_app_id))
        config.withSingularLink(intent) { link: SingularLinkParams ->
            val appscheme = link.deeplink
            if (appscheme != null && appscheme.startsWith("melvolio://")) {
                val deeplink = appscheme.replace("melvolio://", "")
                mainViewModel.preferenceStorage.deepLink = appscheme
                mainViewModel.deeplinkTitle.postValue(deeplink)
            } else {
                mainViewModel.preferenceStorage.deepLink = appscheme
                mainViewModel.deeplinkTitle.postValue(appscheme)
            }
        }
        // Attaches the stored user id so tracking events are tied to this user.
        config.withCustomUserId(mainViewModel.preferenceStorage.getUserID())
        return config
    }

    /**
     * Replaces the container content with an inbox fragment for the given room. addToBackStack
     * lets Back return to the previous screen, and commitAllowingStateLoss still commits if the
     * activity state is already saved.
     */
    private fun openChatDetail(chatId: String) {
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(
                R.id.fragmentContainerView,
                InboxFragment.createInstance(roomId = chatId), null
            )
            .commitAllowingStateLoss()
    }

    private fun openReadingDetail(
        falId: String?,
        falType: String?,
        falDuration: Int,
        opened: Int,
        publicFall: Int,
        similarReport: Int,
        shortenedReport: Int,
        itemtype: Int,
        falDate: String?,
        commentsOpen: Boolean
    ) {
        // Arguments are positional, so their order must match the UserFortuneModel constructor.
        // Null id, type and date become empty strings.
        val mUserFortune = UserFortuneModel(
            publicFall,
            similarReport,
            itemtype,
            0L,
            falDate ?: "",
            falId ?: "",
            falType ?: "",
            false,
            false,
            falDuration,
            commentsOpen,
            null,
            null,
            null,
            null,
            null,
            null
        )

        val fortuneIntent = ReadingFortuneActivity.starterIntent(
            this@MainActivity,
            mUserFortune,
            null,
            mainViewModel.creditManager,
            false
        )
        startActivity(fortuneIntent)
    }

    /**
     * Returns a landing key based on the stored theme: "LND_12_LIGHT" for the light theme and
     * "LND_12" for anything else.
     */
    private fun setActiveLandingKey(): String {
        return if (mainViewModel.preferenceStorage.theme == UIMode.LIGHT.value)
            "LND_12_LIGHT"
        else
            "LND_12"
    }

    private fun setDailyReadingRemainingTime() {
        // Only positive remaining times are acted on, and nothing happens when remote config has
        // no local push settings.
        coreMainViewModel.kalanSure.observe(this@MainActivity) {
            if (it > 0L) {
                coreMainViewModel.firebaseRemoteConfigDataSource.localPushSettings()?.let { localPushSettings ->
                    if (localPushSettings.isEnabled == true) {
                        val localPushManager =
                            LocalPushManager(
                                this@MainActivity,
                                mainViewModel.preferenceStorage.isPremium()
                            )
                        // Schedules daily-reading pushes for the remaining time. The push count
                        // defaults to 1 when remote config leaves it unset.
                        localPushManager.onDailyReadingRemainingTime(
                            it,
                            localPushSettings.prepareDailyReadingReadyPushCount ?: 1
                        )
                    } else {
                        val localPushManager =
                            LocalPushManager(
                                this@MainActivity,
                                mainViewModel.preferenceStorage.isPremium()
                            )
                        // When local pushes are disabled remotely, any scheduled daily-fortune
                        // push is cancelled.
                        localPushManager.cancelPushDailyFortune()
                    }
                }
            }
        }
    }

    /**
     * Lets other code ask for navigation by posting a title string.
     */
    fun deepLink(type: String) {
        mainViewModel.deeplinkTitle.postValue(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set Language

        LocaleUtils.decideAppLanguage(mainViewModel.preferenceStorage)
        // Runs before setContentView, so any locale change it makes is in place when the layout
        // inflates. English is used when no app language is stored.
        LocaleUtils.setLocale(this, mainViewModel.preferenceStorage.getAppLang() ?: Language.EN.value)

        setContentView(R.layout.activity_main)

        //Init Singular
        Singular.init(applicationContext, getSingularConfig())
        // Published on the application class so code outside this activity can reach the game view
        // model.
        MainApplication.gameViewModel = gameViewModel


        //Set Active Ad SDK
        val activeAdSDK = mainViewModel.firebaseRemoteConfigDataSource.activeAdSdk
        // Copies the remote-config ad SDK choice into preferences for later reads.
        mainViewModel.preferenceStorage.activeAdSDK = activeAdSDK

        mainViewModel.preferenceStorage.newHomeABTest = true
        mainViewModel.preferenceStorage.activeLandingKey = setActiveLandingKey()
        mainViewModel.preferenceStorage.tooltipsABTest = false
        mainViewModel.preferenceStorage.timezone = TimeZone.getDefault().id
        // Keeps a reference to this activity on the application instance.
        mInstance?.activity = this

        val bundle = intent.extras
        if (bundle != null) {
            // An empty string when the previous page is absent, which selects the deepLinkTitle
            // branch below.
            val page = bundle.getString("previousPage", "")
            // The first true flag in this chain wins. Login navigation is delayed by 200 ms
            // instead of going through deeplinkTitle.
            if (intent.getBooleanExtra("login", false)) {
                Handler().postDelayed({
                    mainViewModel.navigateToFortuneCategory("login")
                }, 200)
            } else if (intent.getBooleanExtra("social", false)) {
                mainViewModel.deeplinkTitle.postValue("social")
            } else if (intent.getBooleanExtra("horoscope", false)) {
                mainViewModel.deeplinkTitle.postValue("horoscope")
            } else if (intent.getBooleanExtra("tarot", false)) {
                mainViewModel.deeplinkTitle.postValue("tarot")
            } else if (intent.getBooleanExtra("coffee", false)) {
                mainViewModel.deeplinkTitle.postValue("coffee")
            } else if (intent.getBooleanExtra(Deeplink.drinkforme.value, false)) {
                mainViewModel.deeplinkTitle.postValue("drinkforme")
            } else if (intent.getBooleanExtra("astrologyOpen", false)) {
                mainViewModel.deeplinkTitle.postValue("astrologyOpen")
            } else if (intent.getBooleanExtra("SocialHomePeople", false)) {
                mainViewModel.deeplinkTitle.postValue("SocialHomePeople")
            } else if (page.isEmpty()) {
                // Used only when no flag matched and no previous page was given. The stored link
                // is overwritten even with an empty string.
                val appScheme = bundle.getString("deepLinkTitle", "")
                mainViewModel.preferenceStorage.deepLink = appScheme
                mainViewModel.deeplinkTitle.postValue(appScheme)
            } else {
                mainViewModel.deeplinkTitle.postValue(page)
            }
        }

        with(mainViewModel.preferenceStorage) {
            // -1 marks an unset open day, so checkAppOpenDay runs only until a value is stored.
            if (getAppOpenDay() == -1) {
                checkAppOpenDay()
            }
        }

        checkTokenAndRegister()
        setDailyReadingRemainingTime()

        // Called last, after the other setup steps in onCreate.
        checkGDPRConsent()
    }

    override fun onResume() {
        super.onResume()
        val mFalId = mInstance?.falId
        val mNotificationPage = mInstance?.notificationPage
        val mNotUrl = mInstance?.notUrl
        val mRoomId = mInstance?.roomId

        // Only the first pending item is handled per resume, in this order: fortune, notification
        // page, URL, room.
        if (mFalId != null) {
            val mFalDate = if (mInstance?.falDate != null) mInstance?.falDate!! else ""
            val bundle = intent.extras
            if (bundle != null) {
                val pagerIndex = bundle.getInt("pager_index")
                // The pager index defaults to 0 when the extra is absent, so "0" is posted.
                mainViewModel.deeplinkTitle.postValue(pagerIndex.toString())
            } else {
                mainViewModel.deeplinkTitle.postValue("inbox")
            }
            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", LocaleUtils.getCurrentLocale())
            var date = ""
            try {
                // Round-trips the date through the same pattern. An empty or unparsable date
                // throws ParseException and leaves date as "".
                date = formatter.format(formatter.parse(mFalDate))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            try {
                // A missing status counts as "0". A non-numeric one, such as "abc", makes toInt
                // throw, and the catch below opens the reading with 1 instead.
                val status: String = if (mInstance?.falStatus != null) {
                    mInstance?.falStatus!!
                } else {
                    "0"
                }
                openReadingDetail(
                    mFalId,
                    "",
                    status.toInt(),
                    -1,
                    0,
                    0,
                    0,
                    0,
                    date,
                    false
                )
                // The fortune id and date are cleared only after the detail opens, so the same
                // reading is not reopened on the next resume.
                mInstance?.falId = null
                mInstance?.falDate = null
            } catch (e: Exception) {
                openReadingDetail(
                    mFalId,
                    "",
                    1,
                    -1,
                    0,
                    0,
                    0,
                    0,
                    date,
                    false
                )
                mInstance?.falId = null
                mInstance?.falDate = null
            }
        } else if (mNotificationPage != null) {
            val notificationPage = mNotificationPage.replace("melvolio://", "")
            var deepLink = notificationPage.substring(
                notificationPage.indexOf("/") + 1
            )
            if (deepLink.contains("?")) {
                deepLink = deepLink.substring(
                    0, deepLink.indexOf("?")
                )
            }
            mainViewModel.deeplinkTitle.postValue(deepLink)
            mInstance?.notificationPage = null
        } else if (mNotUrl != null && !mNotUrl.startsWith("melvolio://")) {
            // URLs without the app scheme are handed to whichever app handles ACTION_VIEW.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(mNotUrl)
            startActivity(i)
            mInstance?.notUrl = null
        } else if (mNotUrl != null && mNotUrl.startsWith("melvolio://")) {
            val deepLink = mNotUrl.replace("melvolio://", "")
            mainViewModel.deeplinkTitle.postValue(deepLink)
            mInstance?.notUrl = null
        } else if (mRoomId != null) {
            // Unlike the other pending values, the room id is left set when "socialInbox" is
            // posted.
            mInstance?.roomId = mRoomId
            mainViewModel.deeplinkTitle.postValue("socialInbox")
        }
        // Clears both pending values whichever branch ran, so neither survives to the next resume.
        mInstance?.notificationPage = null
        mInstance?.notUrl = null
    }

    /**
     * Up navigation goes to the nav controller of the main fragment container.
     */
    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.fragmentContainerView)
            .navigateUp()
    }

}
