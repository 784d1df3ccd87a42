package com.melvolio.app.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.melvolio.app.R
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.idleTwoSeconds
import com.melvolio.app.ui.fortune.mainFromTheLauncher
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.ui.launcher.LauncherActivity
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A mailed magic link opened on the device: the link's receiver hands its token to the launcher in a
 * new task (the e-mail form that sent the link is not left behind for Back), which signs in with it
 * (the session lands in the preferences) and goes on to the main screen;
 * a token the server refuses leaves the user signed out, on the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkStartTest {

    @get:Rule
    val api = RestApiRule()

    /** Opens the link as Android would and returns the screen the launcher goes on to. */
    private fun open(token: String): Intent? {
        val link = Uri.parse("melvolio://login?deepLinkAction=login&tokenData=$token")
        val receiver = Robolectric.buildActivity(DeepLinkReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val toLauncher = shadowOf(receiver).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, toLauncher?.component?.className)
        // Android ends the task's screens for these flags: Back no longer finds a screen the link left behind.
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newTask, toLauncher!!.flags and newTask)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, toLauncher).setup().get()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            next = shadowOf(launcher).nextStartedActivity
        }
        return next
    }

    /** From the launcher by touch to the login screen's e-mail form, which sends the link to [email]; the form's screen stays open. */
    private fun sendFromTheForm(email: String) {
        val main = mainFromTheLauncher()
        main.findViewById<View>(R.id.imageBtnAccount).tapOnScreen()
        main.findViewById<View>(R.id.btnMail).tapOnScreen()
        main.findViewById<EditText>(R.id.editTextEmail).setText(email)
        main.findViewById<View>(R.id.btnSend).tapOnScreen()
        RestApiRule.waitFor { main.findViewById<View>(R.id.btnOpenEmail)?.takeIf { it.isShown } }
    }

    @Test
    fun aMagicLinkSignsTheUserInAndOpensTheMainScreen() {
        val email = "magic-start@example.com"
        sendFromTheForm(email)

        val toMain = open(RestApiRule.server.magicToken(email))
        assertEquals(MainActivity::class.java.name, toMain?.component?.className)
        assertNotNull(api.preferences.userApiKey)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        idleTwoSeconds()
        // The new main screen shows the Home tab; its account button now opens the signed-in user's profile.
        val home = ArrayList<View>().also { main.findViewById<View>(R.id.bottomNavigationView).findViewsWithText(it, "Home", View.FIND_VIEWS_WITH_TEXT) }
        (home.first { it.isShown } as TextView).apply { screenshot("magic-link-main") }.assertReadOnScreen()
        main.findViewById<View>(R.id.imageBtnAccount).tapOnScreen()
        assertEquals(R.id.navigation_profile, main.findNavController(R.id.fragmentContainerView).currentDestination!!.id)
    }

    @Test
    fun aRefusedTokenLeavesTheUserSignedOutOnTheWelcomeScreen() {
        assertEquals(WelcomeActivity::class.java.name, open("not-a-mailed-token")?.component?.className)
        assertNull(api.preferences.userApiKey)
    }
}
