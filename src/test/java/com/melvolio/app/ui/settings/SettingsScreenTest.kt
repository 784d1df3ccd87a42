/*
 * Drives the settings screen by touch on a signed-in main screen that openSettings reaches through
 * the profile. openSettings sets the shared activity field, which startedActivity reads to learn
 * which screen a choice opened. List choices go through pick, which taps a row of the fragment's
 * open dialog. Each test then checks what it shows, what it stores in preferences and, where the
 * result is sent, what the server holds. The night mode is saved when the test instance is built
 * and put back after each test.
 */
package com.melvolio.app.ui.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.material.R as MaterialR
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.idleUntil
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.login.magiclink.MagicLinkFragment
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.profile.ProfileFragment
import com.melvolio.app.ui.welcome.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen, reached by touch from the main screen: language, theme, contact us, help center, reset device, logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    /**
     * A new rule for each test; its server and coreService are what the assertions read back.
     */
    @get:Rule
    val api = RestApiRule()

    /**
     * Set only by openSettings, so startedActivity throws if a test calls it before opening the
     * screen.
     */
    private lateinit var activity: MainActivity

    /** The settings screen as a signed-in user reaches it: the main screen's account button, then the profile's settings button. */
    private fun openSettings(): SettingsFragment {
        // Every test signs in the same user; the reset-device test types this address into its
        // form.
        activity = api.signedInMain("settings-screen@example.com")
        activity.findViewById<View>(R.id.imageBtnAccount).tapOnScreen()
        waitFor { (activity.shown() as? ProfileFragment)?.view }.findViewById<View>(R.id.imgBtnSettings).tapOnScreen()
        return waitFor { (activity.shown() as? SettingsFragment)?.takeIf { it.view != null } }
    }

    /** Taps the row at [position] of the screen's open list dialog. */
    private fun pick(settings: SettingsFragment, position: Int) {
        // Waits until the dialog has laid out a row for the position, then taps that row's whole
        // view.
        waitFor { settings.materialDialog!!.getRecyclerView().findViewHolderForAdapterPosition(position) }.itemView.tapOnScreen()
    }

    /**
     * Read when JUnit builds this test's instance, before any test has changed the mode, so it
     * holds the mode the test started with.
     */
    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    /** The night mode is the process's: the next test starts from the one before. */
    @After
    fun restoreNightMode() = AppCompatDelegate.setDefaultNightMode(nightMode)

    /**
     * Takes the next intent the shadow recorded for the activity; it stays null until some screen
     * is started.
     */
    private fun startedActivity() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun choosingALanguageSendsItAndStartsTheAppAgainInIt() {
        val settings = openSettings()
        settings.binding.incHeader.tvChooseLanguage.assertReadOnScreen()
        settings.binding.root.screenshot("settings")
        settings.binding.incHeader.relLanguage.tapOnScreen()
        // The dialog lists the languages in the screen's order, TR then EN: pick English.
        pick(settings, 1)
        var started: String? = null
        // The block keeps what it saw in started, because a second nextStartedActivity call would
        // take the next intent instead of this one.
        idleUntil { started = startedActivity(); started != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        // The preference holds the code "en" while the row shows the language's name.
        assertEquals("en", settings.viewModel.preferenceStorage.appLang)
        assertEquals("English", settings.binding.incHeader.tvChooseLanguage.text.toString())
    }

    @Test
    fun choosingTheLightThemeStoresItAndTurnsTheNightModeOff() {
        val settings = openSettings()
        // The screen starts with the dark theme chosen.
        assertEquals(settings.getString(R.string.settingsThemeDark), settings.binding.incHeader.tvChooseTheme.assertReadOnScreen())
        settings.binding.incHeader.relChooseTheme.tapOnScreen()
        // Light, then Dark: pick Light. The theme changes a second later.
        pick(settings, 0)
        assertEquals(settings.getString(R.string.settingsThemeLight), settings.binding.incHeader.tvChooseTheme.text.toString())
        // The row updates at once; the loop runs until the stored theme follows it.
        idleUntil { settings.viewModel.preferenceStorage.theme == "light" }
        assertEquals("light", settings.viewModel.preferenceStorage.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // Runs the posted work so that the night-mode change reaches the activity's configuration
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The mask keeps only the night bits of uiMode, so other bits in that field cannot fail
        // the check.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun choosingANotificationSoundShowsItAndSendsIt() {
        val settings = openSettings()
        settings.binding.incHeader.relNotificationSound.tapOnScreen()
        // Melvolio, device default, silent: pick silent.
        pick(settings, 2)
        assertEquals(settings.getString(R.string.as_bildirim_sesi_sessiz), settings.binding.incHeader.tvChooseSound.assertReadOnScreen())
        // The send is not awaited, so the server is polled until its sound reads 2, the same index
        // as the row picked.
        waitUntil { runBlocking { api.coreService.getUserSettings() }.data?.notification?.notificationSound == 2 }
    }

    @Test
    fun turningNotificationsOffHidesTheirKindsAndSendsIt() {
        val settings = openSettings()
        // Waits until the kinds list is shown and filled, so the later check that it is hidden
        // tests a real change.
        val kinds = waitFor { settings.binding.notificationRV.takeIf { it.isShown && it.childCount > 0 } }
        settings.binding.switchNotification.tapOnScreen()
        assertFalse(settings.binding.switchNotification.isChecked)
        // The kinds list is hidden together with the switch going off.
        assertFalse(kinds.isShown)
        settings.binding.tvNotification.assertReadOnScreen()
        // Polled until the server's flag reads false, since the screen does not wait for the send.
        waitUntil { runBlocking { api.coreService.getUserSettings() }.data?.notification?.notification == false }
    }

    @Test
    fun contactUsSendsItsFormAndGoesBack() {
        val settings = openSettings()
        settings.binding.incHelp.tvContactus!!.tapOnScreen()
        // The form replaces the settings as the shown fragment.
        val form = waitFor { (activity.shown() as? ContactUsFragment)?.takeIf { it.view != null } }
        // Each field says what it asks for.
        with(form.binding) { listOf(textInputLayoutSubject.hint, textInputLayoutNameSurname.hint, editTextEmail.hint, editTextMessage.hint) }
            .forEach { assertFalse(it.isNullOrBlank()) }
        form.binding.editTextSubject.tapOnScreen()
        // Row 1 of the subject dialog, checked on the next line as the technical subject.
        waitFor { form.materialDialog.getRecyclerView().findViewHolderForAdapterPosition(1) }.itemView.tapOnScreen()
        assertEquals(settings.getString(R.string.settingsContactUsSubjectTechnical), form.binding.editTextSubject.text.toString())
        form.binding.editTextNameSurname.setText("Ayla")
        form.binding.editTextEmail.setText("ayla@example.com")
        form.binding.editTextMessage.setText("The app does not open the tarot.")
        form.binding.root.screenshot("settings-contact-us")
        form.binding.btnSend.tapOnScreen()
        // Sent and taken by the server: the form closes on the settings and the server's answer is shown.
        waitFor { activity.shown() as? SettingsFragment }
        waitFor { activity.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text) }.assertReadOnScreen()
    }

    @Test
    fun theHelpCenterListsTheQuestionsAndATapShowsTheAnswer() {
        openSettings().binding.incHelp.tvHelpCenter.tapOnScreen()
        val help = waitFor { (activity.shown() as? HelpCenterFragment)?.view }
        // The first question row of the list, once the list has at least one.
        val question = waitFor { help.findViewById<RecyclerView>(R.id.recylerView).getChildAt(0) }
        // The question must be read on screen before it is tapped to open its answer.
        question.findViewById<TextView>(R.id.tvQuestion).apply { assertReadOnScreen() }.tapOnScreen()
        question.findViewById<TextView>(R.id.tvAnswers).assertReadOnScreen()
        help.screenshot("settings-help-center")
        help.findViewById<View>(R.id.imgBtnBack).tapOnScreen()
        waitFor { activity.shown() as? SettingsFragment }
    }

    @Test
    fun resetDeviceMailsASignInLink() {
        openSettings().binding.incHelp.tvResetDevice.tapOnScreen()
        val form = waitFor { (activity.shown() as? MagicLinkFragment)?.view }
        form.findViewById<TextView>(R.id.textViewTitle).assertReadOnScreen()
        // The signed-in user's own address is the one the link is mailed for.
        form.findViewById<TextView>(R.id.editTextEmail).text = "settings-screen@example.com"
        form.findViewById<View>(R.id.btnSend).tapOnScreen()
        // The link is mailed: the success view says so, and the server holds its token.
        val sent = waitFor { form.findViewById<TextView>(R.id.tvTitle)?.takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.magicLinkSuccessTitle), sent.assertReadOnScreen())
        form.screenshot("settings-reset-device")
        // The server keeps a token for that address once the link is sent.
        assertNotNull(RestApiRule.server.magicToken("settings-screen@example.com"))
    }

    @Test
    fun deletingTheAccountAsksThenDeletesItAndReturnsToWelcome() {
        val settings = openSettings()
        settings.binding.tvUserDelete.tapOnScreen()
        // The confirmation is the newest dialog; its title is matched by text among the dialog's
        // views.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.window!!.decorView as ViewGroup).descendants.filterIsInstance<TextView>()
            .single { it.text.toString() == settings.getString(R.string.settingsDeleteAccountTitle) }.assertReadOnScreen()
        // Confirming is what deletes the account; the welcome screen is then started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tapOnScreen()
        var started: String? = null
        idleUntil { started = startedActivity(); started != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        // The signed-in flag is cleared in the same preferences the screen uses.
        assertFalse(settings.viewModel.preferenceStorage.isUserSignedIn)
    }

    @Test
    fun loggingOutAsksThenEndsTheSessionAndReturnsToWelcome() {
        val settings = openSettings()
        settings.binding.incHelp.tvLogout.tapOnScreen()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.screenshot("settings-logout")
        // Logging out is confirmed on the same kind of dialog as deleting, then checked the same
        // way.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tapOnScreen()
        var started: String? = null
        idleUntil { started = startedActivity(); started != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        assertFalse(settings.viewModel.preferenceStorage.isUserSignedIn)
    }
}
