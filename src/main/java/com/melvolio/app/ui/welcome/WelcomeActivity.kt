/*
 * Runs the welcome screen: a looping background video, a title that changes every two seconds, a
 * language picker and a get-started button that opens MainActivity. onCreate applies the stored
 * language and then reads intent extras one after another; several of them send the user straight
 * to MainActivity and finish this screen, and notification extras are first copied onto the
 * application instance. onResume plays the optional opening sound, starts the video when it is not
 * playing and resets the button texts. Picking a language saves it, logs analytics and calls
 * LogoutProcess.restartApp with the "isLogout" key. The title rotation is driven by titleHandler,
 * whose pending callbacks are cleared in onDestroy.
 */
package com.melvolio.app.ui.welcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.adjust.sdk.Adjust
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityWelcomeBinding
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.util.ChangeLanguageClickEvent
import com.melvolio.app.util.ChangeLanguageDialog
import com.melvolio.app.util.LanguagesListModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.clickWithDebounce
import com.melvolio.app.util.logoByLanguage
import com.melvolio.app.util.setImmersiveMode
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {
    /**
     * Assigned in onCreate before anything reads it; onResume and the title callbacks depend on
     * it.
     */
    private lateinit var binding: ActivityWelcomeBinding

    val welcomeViewModel by viewModels<WelcomeViewModel>()
    private val settingsViewModel by viewModels<SettingsViewModel>()
    private val coreMainViewModel by viewModels<CoreMainViewModel>()

    /**
     * Set from the "changeLanguageLoggedUser" extra; it keeps the special button text through
     * onResume and picks which event sendEventChangeLanguage logs.
     */
    private var changeLanguageLoggedUser = false

    /**
     * The title callbacks form a chain: welcomeTextAnimation posts, the callback calls
     * setWelcomeText, then textSelection, which calls welcomeTextAnimation again, so one callback
     * is pending at a time until onDestroy clears them.
     */
    private val titleHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        MainApplication.mInstance?.setTheme()
        // super always receives a Bundle, an empty one on a first launch.
        super.onCreate(savedInstanceState ?: Bundle())

        // Both language steps run before setContentView inflates the layout.
        LocaleUtils.decideAppLanguage(welcomeViewModel.preferenceStorage)
        LocaleUtils.setLocale(this, welcomeViewModel.preferenceStorage.appLang ?: "")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)


        setImmersiveMode()
        // Starts the rotation at EN, so the first title change comes two seconds after creation.
        welcomeTextAnimation(Language.EN)
        coreMainViewModel.preferenceStorage.isShowLanguageChoose = true

        // finish() does not end onCreate, so the checks below still run after a redirect; later
        // redirects are skipped once the activity is finishing.
        if (intent.getBooleanExtra("isMainOpen", false)){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // The flags make MainActivity start a new task and clear the existing one, so back does
        // not return here; "social" tells it which path to take.
        if (intent.getBooleanExtra("isSocialOpen", false) && !isFinishing){
            val intent = Intent(this, MainActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            intent.putExtra("social", true)
            startActivity(intent)
            finish()
        }

        if (intent.getBooleanExtra("isLogout", false)){
            binding.getStartedButton.setText(getString(R.string.welcomeAction))
            binding.welcomeInfo.setText(getString(R.string.welcomeInfo))
        }
        if (intent.getBooleanExtra("isChangeAccount", false) && !isFinishing){
            val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            intent.putExtra("login", true)
            startActivity(intent)
            finish()
        }
        if (intent.getBooleanExtra("changeLanguageLoggedUser", false)){
            binding.getStartedButton.setText(getString(R.string.changeLanguageLoggedInUserPopupButtonText))
            changeLanguageLoggedUser = true
        }

        // The same pageName string is both the key read here and the extra passed on.
        if (intent.getBooleanExtra(PreviousPage.MONTHLY_ASTROLOGY.pageName, false) && !isFinishing) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(PreviousPage.MONTHLY_ASTROLOGY.pageName, true)
            startActivity(intent)
            finish()
        }

        // Forwarded only while the guest flow is active; the new intent carries the horoscope
        // deeplink key instead of "astroloji".
        if (intent.getBooleanExtra("astroloji", false) && coreMainViewModel.preferenceStorage.isGuestFlowActive && !isFinishing) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Deeplink.horoscope.value, true)
            startActivity(intent)
            finish()
        }

        logoByLanguage(binding.imgIcon, coreMainViewModel.preferenceStorage.appLang)

        // Logged on every onCreate for a guest, including one that has just started a redirect.
        if (!welcomeViewModel.preferenceStorage.isUserSignedIn){
            welcomeViewModel.analyticsHelper.logUiEventName(Events.GuestWelcomeScreenVisited.eventName, "WelcomeActivity", Events.GuestWelcomeScreenVisited.eventAdjustId)
        }

        // This is the Intent itself, not its extras Bundle.
        val extras = intent
        var isNotification = false
        // Any of the four keys below sets isNotification; values are kept on the application
        // instance, which outlives this activity, and are dropped if mInstance is null.
        if (extras.hasExtra("falId")) {
            MainApplication.mInstance?.falId = extras.getStringExtra("falId")
            MainApplication.mInstance?.falDate = extras.getStringExtra("falCreateDate")
            isNotification = true
        }
        if (extras.hasExtra("falStatus")) {
            MainApplication.mInstance?.falStatus = extras.getStringExtra("falStatus")
            isNotification = true
        }
        if (extras.hasExtra("notificationPage")) {
            MainApplication.mInstance?.notificationPage = extras.getStringExtra("notificationPage")
            // speedFalId is copied only when the page value contains "fallarim"; a null page
            // compares as false.
            if (MainApplication.mInstance?.notificationPage?.contains("fallarim") == true) {
                MainApplication.mInstance?.speedFalId = extras.getStringExtra("speedFalId")
            }
            isNotification = true
        }
        if (extras.hasExtra("notificationUrl")) {
            MainApplication.mInstance?.notUrl = extras.getStringExtra("notificationUrl")
            isNotification = true
        }
        if (isNotification && !isFinishing) {  // opened from a notification: continue in MainActivity
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()

        }

        // Runs with the intent data even when a redirect has started; any exception is swallowed
        // so the rest of onCreate still runs.
        try {

            Adjust.appWillOpenUrl(extras.data, this)
        } catch (e: Exception) {

        }

        // A chosen language first logs the event, then updateLanguage saves it and restarts
        // through LogoutProcess.
        binding.rlLanguage.setOnClickListener {
            ChangeLanguageDialog(this, this, object : ChangeLanguageClickEvent {
                override fun click(lang: LanguagesListModel) {
                    sendEventChangeLanguage()
                    updateLanguage(lang.langName)
                }
            }).openDialog()
        }
        setLanguageSelected()
    }

    override fun onResume() {
        super.onResume()

        try {
            // Any exception from playing the sound turns the preference off, so later resumes skip
            // it.
            if (welcomeViewModel.preferenceStorage.openingSound) {
                MainApplication.mInstance?.playWelcomeMusic(R.raw.ws)
            }
        } catch (e: Exception) {
            // Any failure while playing turns the sound preference off.
            welcomeViewModel.preferenceStorage.openingSound = false
        }

        // When the video is not playing, for example on returning to the screen, buildMainView
        // loads and starts it again and re-attaches the button listener.
        if (!binding.videoView.isPlaying) {
            buildMainView()
        }
        // onResume runs after onCreate, so these texts replace the ones set there for isLogout; the
        // button text set for changeLanguageLoggedUser is kept.
        if (!changeLanguageLoggedUser) {
            binding.getStartedButton.setText(getString(R.string.welcomeAction))
        }
        binding.welcomeInfo.setText(getString(R.string.welcomeInfo))
    }

    override fun onDestroy() {
        titleHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Loads the raw welcome video through an android.resource URI and restarts it from its
     * completion listener, which keeps it looping.
     */
    fun buildMainView(){
        binding.getStartedButton.clickWithDebounce {
            onGetStartedClick()
        }
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.welcome)
        binding.videoView.setVideoURI(uri)
        binding.videoView.start()
        binding.videoView.setOnCompletionListener {
            binding.videoView.start()
        }
    }

    /**
     * Guests log two events; every user then goes to MainActivity and this screen finishes, with
     * no task flags.
     */
    private fun onGetStartedClick() {
        if (!welcomeViewModel.preferenceStorage.isUserSignedIn){
            welcomeViewModel.analyticsHelper.logUiEventName(Events.GuestUser.eventName, "WelcomeActivity", Events.GuestUser.eventAdjustId)
            welcomeViewModel.analyticsHelper.logUiEventName(Events.GuestWelcomeScreenContinueClick.eventName, "WelcomeActivity", Events.GuestWelcomeScreenContinueClick.eventAdjustId)
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Logs the one-time popup event when the screen was opened for a logged-in language change,
     * otherwise the login page event.
     */
    fun sendEventChangeLanguage() {
        if (changeLanguageLoggedUser) {
            coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.LanguageChangeOneTimePopup.eventAdjustId, "WelcomeActivity",
                Events.LanguageChangeOneTimePopup.eventName
            )
        } else {
            coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.LanguageChangeLoginPage.eventAdjustId, "WelcomeActivity",
                Events.LanguageChangeLoginPage.eventName
            )
        }
    }

    /**
     * Looks up the flag drawable by name: appLang "TR" gives "tr_flag" and the code label "TR".
     */
    private fun setLanguageSelected() {

        val langName =
            coreMainViewModel.preferenceStorage.appLang?.lowercase()

        val drawableImage =
            resources.getIdentifier(langName + "_flag", "drawable", packageName)
        binding.imgCountryFlag.setImageResource(drawableImage)

        binding.tvLanguageCode.text =
            langName?.uppercase()


    }


    /**
     * Fades the title in over 1000 ms while textSelection swaps its text at the start of the fade.
     */
    private fun setWelcomeText(currentLanguage: Language) {
        binding.titleText.alpha = 0f
        binding.titleText.animate().alpha(1f).setDuration(1000)
        textSelection(currentLanguage)
    }

    // Shows the next welcome title and schedules the one after it
    private fun textSelection(currentLanguage : Language){
        // TR is what the else branch passes on, so any language outside the cycle shows the TR
        // title and continues from TR.
        var changeLanguage : Language = Language.TR

        // Each branch shows a title and passes the next language on: EN, TR, AR, ES, IN, HI, PT
        // and back to EN, seven steps two seconds apart, so the cycle repeats every 14 seconds.
        when(currentLanguage){
            Language.EN -> {
                binding.titleText.text = getString(R.string.welcomeTitleAnimationTR)
                changeLanguage = Language.TR
            }
            Language.TR -> {
                binding.titleText.text = getString(R.string.welcomeTitleAnimationAR)
                changeLanguage = Language.AR
            }
            Language.AR -> {
                binding.titleText.text = getString(R.string.welcomeTitleAnimationES)
                changeLanguage = Language.ES
            }
            Language.ES -> {
                binding.titleText.text = getString(R.string.welcomeTitleAnimationID)
                changeLanguage = Language.IN
            }
            Language.IN, Language.IN2 -> {
                binding.titleText.text = getString(R.string.welcomeTitleAnimationEN)
                changeLanguage = Language.HI
            }
            Language.HI -> {
                binding.titleText.text = getString(R.string.welcomeTitleAnimationHI)
                changeLanguage = Language.PT
            }
            Language.PT_BR, Language.PT -> {
                binding.titleText.text = getString(R.string.welcomeTitleAnimationPT)
                changeLanguage = Language.EN
            }
            else -> binding.titleText.text = getString(R.string.welcomeTitleAnimationTR)
        }

        welcomeTextAnimation(changeLanguage)
    }

    /**
     * A null language falls back to "EN" for the locale change, while the Firebase user property
     * receives the stored value as it is.
     */
    fun updateLanguage(newLanguage: String?) {
        welcomeViewModel.preferenceStorage.appLang = newLanguage
        LocaleUtils.changeLanguage(welcomeViewModel.preferenceStorage.appLang ?: "EN", settingsViewModel.preferenceStorage)

        val fa = FirebaseAnalytics.getInstance(this)
        fa.setUserProperty("uLanguage", welcomeViewModel.preferenceStorage.appLang)
        // Called last, after the language is saved, so the restart reads the new value.
        LogoutProcess.restartApp(this, this, "isLogout")
    }

    /**
     * Waits 2000 ms; a null language posts a callback that does nothing, which ends the chain.
     */
    private fun welcomeTextAnimation(currentLanguage: Language?) {
        titleHandler.postDelayed({
            currentLanguage?.let {
                setWelcomeText(it)
            }
        }, 2000)
    }
}
