/*
 * Runs the splash step at app start. It sets the app language and the language-specific logo, and
 * copies launch and notification extras into preferences and the application instance. It also
 * reports the launch URL to Adjust and schedules or cancels the local no-session push from remote
 * config. It then reads the deep-link extras: a login action first sends the token through
 * CoreMainViewModel and waits for the answer. Each branch of that check ends in welcomePage, which
 * after one second opens the main or welcome screen and finishes this activity.
 */
package com.melvolio.app.ui.launcher

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.adjust.sdk.Adjust
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityLauncherBinding
import com.melvolio.app.manager.LocalPushManager
import com.melvolio.app.model.coreApi.CustomReklamState
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.logoByLanguage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Uygulama açılış activity'si. Splash ekranı gösterir. Dil seçimi, Welcome ekrana veya
 * Main ekrana yönlendirir.
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
    private lateinit var binding: ActivityLauncherBinding
    /**
     * Set only from the hasDeepLink extra; it stays false when that extra is absent, which sends
     * the launcher straight to welcomePage.
     */
    private var hasDeepLink = false
    private var deepLinkAction: String? = null
    /**
     * Token handed to setLoginToken for login deep links; a null value is sent as an empty string
     * there.
     */
    private var tokenData: String? = null
    private val mainViewModel: MainViewModel by viewModels()
    private val customReklamViewModel: CustomReklamViewModel by viewModels()
    private val coreMainViewModel: CoreMainViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher)
        // The language must be settled before setLocale and logoByLanguage, because both read
        // appLang from the same preference storage.
        LocaleUtils.decideAppLanguage(mainViewModel.preferenceStorage)
        LocaleUtils.setLocale(this, mainViewModel.preferenceStorage.appLang ?: "")
        intent?.let {
            // A deepLink extra overwrites the stored value; without the extra the stored value is
            // left unchanged.
            it.getStringExtra("deepLink")?.let { deepLink ->
                mainViewModel.preferenceStorage.deepLink = deepLink
            }
        }
        logoByLanguage(binding.imgIcon, mainViewModel.preferenceStorage.appLang)
        intent?.let {
            if (it.hasExtra("falId")) {
                MainApplication.mInstance?.falId = it.getStringExtra("falId")
                MainApplication.mInstance?.falDate = it.getStringExtra("falCreateDate")
            }
            if (it.hasExtra("falStatus")) {
                MainApplication.mInstance?.falStatus = it.getStringExtra("falStatus")
            }
            if (it.hasExtra("notificationPage")) {
                MainApplication.mInstance?.notificationPage = it.getStringExtra("notificationPage")
                // speedFalId is copied only for notification pages whose name contains "fallarim";
                // for other pages it keeps its previous value.
                if (MainApplication.mInstance?.notificationPage?.contains("fallarim") == true) {
                    MainApplication.mInstance?.speedFalId = it.getStringExtra("speedFalId")
                }
            }
            if (it.hasExtra("notificationUrl")) {
                MainApplication.mInstance?.notUrl = it.getStringExtra("notificationUrl")
            }
            // Any exception from Adjust is printed and swallowed, so the launch still reaches the
            // deep-link check.
            try {
                Adjust.appWillOpenUrl(it.data, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        checkIfDeepLinkAvailable()
        // Null settings do nothing. When isEnabled is true the no-session push days are scheduled;
        // when it is false or null any pending no-session push is cancelled.
        coreMainViewModel.firebaseRemoteConfigDataSource.localPushSettings()
            ?.let { localPushSettings ->
                if (localPushSettings.isEnabled == true) {
                    LocalPushManager(
                        this,
                        mainViewModel.preferenceStorage.isPremium
                    ).onNoSessionPushDays(localPushSettings)
                } else {
                    LocalPushManager(
                        this,
                        mainViewModel.preferenceStorage.isPremium
                    ).cancelPushNoSession()
                }
            }
        // The activity is the lifecycle owner, so custom ad updates stop reaching this observer
        // once the launcher is destroyed.
        customReklamViewModel.customReklamResponse.observe(this) {
            onCustomReklamState(it)
        }
        mainViewModel.getCurrentSubscriptionInfo()
    }

    private fun checkIfDeepLinkAvailable() {
        try {
            checkIntentForDeepLink()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun checkIntentForDeepLink() {
        val intent = intent
        intent?.let {
            if (it.hasExtra("deepLinkAction")) {
                deepLinkAction = it.getStringExtra("deepLinkAction")
            }
            if (it.hasExtra("hasDeepLink")) {
                hasDeepLink = it.getBooleanExtra("hasDeepLink", false)
            }
            if (it.hasExtra("tokenData")) {
                tokenData = it.getStringExtra("tokenData")
            }

            if (hasDeepLink && deepLinkAction != null) {
                // The prefix match ignores case, so an action such as "LOGIN_x" also takes the
                // token path.
                if (deepLinkAction!!.startsWith("login", ignoreCase = true)) {
                    // The launcher goes on once the token is answered, as LoginActivity does:
                    // signed in to the main screen, refused to welcome.
                    coreMainViewModel.loginTokenResponse.observe(this@LauncherActivity) { welcomePage() }
                    coreMainViewModel.loginTokenErrorResponse.observe(this@LauncherActivity) { welcomePage() }
                    // Both observers are attached before the request is sent. Whichever answers
                    // calls welcomePage, which then routes by the stored isUserSignedIn flag.
                    coreMainViewModel.setLoginToken(tokenData.orEmpty())
                } else {
                    welcomePage()
                }
            } else {
                welcomePage()
            }
        }
    }

    /**
     * Only the signed-in path plays the opening sound, and only when openingSound is on. Both
     * paths wait 1000 ms so the splash stays visible before navigation.
     */
    private fun welcomePage() {
        val handler = Handler()
        if (mainViewModel.preferenceStorage.isUserSignedIn) {
            if (mainViewModel.preferenceStorage.openingSound) {
                MainApplication.mInstance?.playWelcomeMusic(R.raw.ws)
            }
            handler.postDelayed({ openMainScreen(this) }, 1000)
        } else {
            handler.postDelayed({ openWelcomeScreen(this) }, 1000)
        }
    }

    companion object {
        /**
         * Declared as an extension of LauncherActivity so it can reach the private mainViewModel.
         * A null state or null data posts nothing, and an empty or null list posts null.
         */
        fun LauncherActivity.onCustomReklamState(customReklamState: CustomReklamState?) {
            customReklamState?.data?.let { data ->
                mainViewModel.customAd.postValue(data.customReklamDataList?.firstOrNull())
            }
        }

        fun openWelcomeScreen(activity: LauncherActivity) {
            val intent = Intent(activity, WelcomeActivity::class.java)
            activity.startActivity(intent)
            // Finishing removes the launcher from the back stack, so Back from the next screen
            // does not return to the splash.
            activity.finish()
        }

        fun openMainScreen(activity: LauncherActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
