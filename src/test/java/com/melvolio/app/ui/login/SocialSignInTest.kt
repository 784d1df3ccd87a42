package com.melvolio.app.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.mainFromTheLauncher
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.login.magiclink.MagicLinkFragment
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import timber.log.Timber
import java.time.Duration

/**
 * E-mail (magic link), Facebook and Google sign-in from the login screen, reached from the launcher
 * as a new user does (welcome, get started, the account button). The sign-in services are the served SDKs with the
 * manifest's placeholder ids: Facebook's page loads nothing here and the user backs out of it, and
 * this device has no Google Play services. Each time the app comes back to its login screen through
 * its own cancel or failure branch, still signed out.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    @get:Rule
    val api = RestApiRule()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    @After
    fun uproot() = Timber.uprootAll()

    /** Taps from the launcher to the login screen; the main screen holds it. */
    private fun loginScreen(): MainActivity {
        // As a debug build logs, so that the login screen's Timber lines can be read.
        Timber.plant(Timber.DebugTree())
        val main = mainFromTheLauncher()
        main.shown<MainFragment>().binding.imageBtnAccount.tapOnScreen()
        idle()
        main.shown<LoginFragment>()
        return main
    }

    private inline fun <reified T> MainActivity.shown(): T =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as T

    /**
     * Runs each activity of a sign-in SDK that the tap started, as Android would for the main screen,
     * lets the user do [inside] there and hands its result back to the main screen.
     */
    private fun signInActivities(main: MainActivity, inside: (Activity) -> Unit = {}) {
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult }.toList()
            .filter { !it.intent.component!!.className.startsWith(main.packageName) }
        assertTrue(started.isNotEmpty())
        for (request in started) {
            val controller = Robolectric.buildActivity(Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java), request.intent)
            shadowOf(controller.get()).setCallingActivity(main.componentName)
            val service = controller.setup().get()
            idle()
            inside(service)
            idle()
            assertTrue(service.isFinishing)
            shadowOf(main).callOnActivityResult(request.requestCode, shadowOf(service).resultCode, shadowOf(service).resultIntent)
            idle()
        }
    }

    private fun logged(tag: String, message: String) = ShadowLog.getLogs().any { it.tag.startsWith(tag) && it.msg == message }

    @Test
    fun anEmailAddressSentGetsAMagicLinkAndTheScreenSaysSoWithBothWaysOn() {
        val main = loginScreen()
        main.findViewById<View>(R.id.btnMail).tapOnScreen()
        idle()
        val form = main.shown<MagicLinkFragment>().requireView()
        form.findViewById<EditText>(R.id.editTextEmail).setText("magic-screen@example.com")
        form.findViewById<View>(R.id.btnSend).tapOnScreen()
        // The server mailed a link to that address, and the success view covers the form.
        RestApiRule.waitFor { form.findViewById<View>(R.id.btnOpenEmail)?.takeIf { it.isShown } }
        assertNotNull(RestApiRule.server.magicToken("magic-screen@example.com"))
        for ((id, text) in listOf(R.id.tvTitle to R.string.magicLinkSuccessTitle, R.id.btnOpenEmail to R.string.magicLinkSuccessOpenEmail,
                R.id.tvTryOther to R.string.magicLinkSuccessTryOther)) {
            assertEquals(main.getString(text), form.findViewById<TextView>(id).text.toString())
        }
        // "Try another way" goes back to the login screen, still signed out.
        form.findViewById<View>(R.id.tvTryOther).tapOnScreen()
        idle()
        main.shown<LoginFragment>()
        assertNull(api.preferences.userApiKey)
    }

    @Test
    fun theTermsOpenInTheBrowserAndTheCrossClosesTheLoginScreen() {
        val main = loginScreen()
        main.findViewById<TextView>(R.id.tvTerm).apply { assertReadOnScreen(); screenshot("login") }.tapOnScreen()
        assertEquals(BrowserActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        main.findViewById<View>(R.id.imgBtnClose).tapOnScreen()
        idle()
        main.shown<MainFragment>()
    }

    @Test
    fun backingOutOfFacebookLeavesTheLoginScreenSignedOut() {
        val main = loginScreen()
        main.findViewById<View>(R.id.tvFacebook).tapOnScreen()
        idle()
        // Facebook's login page (a web dialog); the user backs out of it.
        signInActivities(main) { ShadowDialog.getLatestDialog().onBackPressed() }

        main.shown<LoginFragment>()
        assertTrue(logged("LoginFragment\$", "cancel"))
        assertNull(api.preferences.userApiKey)
    }

    @Test
    fun googleWithoutPlayServicesFailsBackToTheLoginScreen() {
        val main = loginScreen()
        // A device without Google Play services: no activity answers the sign-in intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        main.findViewById<View>(R.id.tvGoogle).tapOnScreen()
        idle()
        signInActivities(main)

        main.shown<LoginFragment>()
        assertTrue(logged("GOOGLE LOGIN", "1"))
        assertNull(api.preferences.userApiKey)
    }
}
