package com.melvolio.app.ui.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.afollestad.materialdialogs.list.getRecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.profile.ProfileFragment
import com.melvolio.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.melvolio.app.data.RestApiRule.Companion.idleUntil
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.RestApiRule.Companion.waitUntil

/** The settings screen in the started app: choosing a language or a theme, contact us, logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @get:Rule
    val api = RestApiRule()

    private lateinit var activity: MainActivity

    /** The settings screen as a signed-in user reaches it: the main screen's account button, then the profile's settings button. */
    private fun openSettings(): SettingsFragment {
        activity = api.signedInMain("settings-screen@example.com")
        activity.findViewById<View>(R.id.imageBtnAccount).tapOnScreen()
        waitFor { (activity.shown() as? ProfileFragment)?.view }.findViewById<View>(R.id.imgBtnSettings).tapOnScreen()
        return waitFor { (activity.shown() as? SettingsFragment)?.takeIf { it.view != null } }
    }

    /** Taps the row at [position] of the screen's open list dialog. */
    private fun pick(settings: SettingsFragment, position: Int) {
        waitFor { settings.materialDialog!!.getRecyclerView().findViewHolderForAdapterPosition(position) }.itemView.tapOnScreen()
    }

    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    /** The night mode is the process's: the next test starts from the one before. */
    @After
    fun restoreNightMode() = AppCompatDelegate.setDefaultNightMode(nightMode)

    private fun startedActivity() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun choosingALanguageSendsItAndStartsTheAppAgainInIt() {
        val settings = openSettings()
        settings.binding.incHeader.relLanguage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog lists the languages in the screen's order, TR then EN: pick English.
        pick(settings, 1)
        var started: String? = null
        idleUntil { started = startedActivity(); started != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        assertEquals("en", settings.viewModel.preferenceStorage.appLang)
        assertEquals("English", settings.binding.incHeader.tvChooseLanguage.text.toString())
    }

    @Test
    fun choosingTheLightThemeStoresItAndTurnsTheNightModeOff() {
        val settings = openSettings()
        assertEquals(settings.getString(R.string.settingsThemeDark), settings.binding.incHeader.tvChooseTheme.text.toString())
        settings.binding.incHeader.relChooseTheme.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Light, then Dark: pick Light. The theme changes a second later.
        pick(settings, 0)
        assertEquals(settings.getString(R.string.settingsThemeLight), settings.binding.incHeader.tvChooseTheme.text.toString())
        idleUntil { settings.viewModel.preferenceStorage.theme == "light" }
        assertEquals("light", settings.viewModel.preferenceStorage.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Configuration.UI_MODE_NIGHT_NO, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun contactUsSendsItsFormAndGoesBack() {
        val settings = openSettings()
        val host = settings.requireParentFragment() as NavHostFragment
        settings.binding.incHelp.tvContactus!!.performClick()
        val form = waitFor { host.childFragmentManager.primaryNavigationFragment as? ContactUsFragment }
        waitFor { form.view }
        form.binding.editTextSubject.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { form.materialDialog.getRecyclerView().findViewHolderForAdapterPosition(1) }.itemView.tapOnScreen()
        assertEquals(settings.getString(R.string.settingsContactUsSubjectTechnical), form.binding.editTextSubject.text.toString())
        form.binding.editTextNameSurname.setText("Ayla")
        form.binding.editTextEmail.setText("ayla@example.com")
        form.binding.editTextMessage.setText("The app does not open the tarot.")
        form.binding.btnSend.performClick()
        // Sent and taken by the server: the form closes.
        waitUntil { host.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun loggingOutAsksThenEndsTheSessionAndReturnsToWelcome() {
        val settings = openSettings()
        settings.binding.incHelp.tvLogout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var started: String? = null
        idleUntil { started = startedActivity(); started != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        assertFalse(settings.viewModel.preferenceStorage.isUserSignedIn)
    }
}
