/*
 * Drives the app's start as Android does it, against the rule's replacement REST server. A new
 * user goes from the launcher to the welcome screen, picks a language from the dialog's list, and
 * the welcome screen starts again in that language before "get started" leads to the main screen.
 * A signed-in user goes straight to the main screen. Each next activity is built here from the
 * intent the previous one recorded, so every step runs in this order: build, idle, read the
 * started intent, build the next.
 */
package com.melvolio.app.ui.launcher

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.idleTwoSeconds
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.welcome.WelcomeActivity
import androidx.core.view.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start as Android runs it: the manifest's application, then the launcher by its intent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val api = RestApiRule()


    /**
     * Returns the first activity the launcher started, or null if it started none.
     */
    private fun launch(): Intent? {
        val launcher = Robolectric.buildActivity(
            LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        // Routing that waits on posted or delayed main-looper work has started nothing before
        // this, so nextStartedActivity would still be null.
        idleTwoSeconds()
        return shadowOf(launcher).nextStartedActivity
    }

    @Test
    fun aNewUserChoosesTheLanguageOnTheWelcomeScreenAndGetsStarted() {
        // Checks that Robolectric created the manifest's application rather than a default one.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val toWelcome = launch()
        assertEquals(WelcomeActivity::class.java.name, toWelcome?.component?.className)
        // Built from the recorded intent, so the welcome screen gets whatever extras the launcher
        // put on it.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, toWelcome).setup().get()
        idleTwoSeconds()
        welcome.findViewById<TextView>(R.id.tvLanguageCode).assertReadOnScreen()
        welcome.findViewById<View>(R.id.getStartedButton).screenshot("welcome")

        // The language row opens the list of languages; choosing one starts the welcome screen again in it.
        welcome.findViewById<View>(R.id.rlLanguage).tapOnScreen()
        // The tap showed a MaterialDialog whose rows are bound by its RecyclerView, so the row is
        // looked up with waitFor until a TextView with that text exists.
        val languages = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        waitFor { languages.descendants.filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Türkçe" } }.tapOnScreen()
        // The choice is stored in preferences before the welcome screen restarts.
        assertEquals("tr", api.preferences.appLang)
        // The restart shows up as a newly started welcome activity, which is built from that
        // intent.
        val again = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        idleTwoSeconds()
        // assertReadOnScreen returns the text it checked, here the upper-case code.
        assertEquals("TR", again.findViewById<TextView>(R.id.tvLanguageCode).assertReadOnScreen())
        again.findViewById<View>(R.id.getStartedButton).apply { screenshot("welcome-tr") }.tapOnScreen()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

    @Test
    fun aSignedInUserIsSentToTheMainScreen() {
        // Signing in before the launch makes the launcher route to the main screen instead of the
        // welcome screen.
        api.signIn("start@example.com")
        assertEquals(MainActivity::class.java.name, launch()?.component?.className)
    }
}
