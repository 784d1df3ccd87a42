package com.melvolio.app.ui.input

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.category.FortuneCategoryFragment
import com.melvolio.app.ui.fortune.clairvoyance.ClairvoyanceFragment
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.tapHomeTile
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.fortune.touchOnScreen
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The details a reading is sent with, changed by touch on the topic screen's form: step by step (name, gender, birthday,
 * job, relationship), back a step with the arrow, then saved, and the topic screen shows them.
 */
@RunWith(RobolectricTestRunner::class)
class FortuneInputScreenTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun theDetailsChangedOnTheTopicScreensFormAreSavedAndShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = api.signedInMain("fortune-input@example.com", birthPlace = 1001)
        val form = openTheDetailsForm(main)
        val title = form.findViewById<TextView>(R.id.textViewTitleFortune)
        val next = form.findViewById<View>(R.id.btnContinue)
        assertEquals(main.getString(R.string.userInfoNameTitle), title.assertReadOnScreen())
        next.tapOnScreen()
        // The gender step, and back to the name with the arrow.
        assertEquals("Ayla, " + main.getString(R.string.userInfoGenderTitle), title.assertReadOnScreen())
        form.findViewById<View>(R.id.imgBtnBack).tapOnScreen()
        assertEquals(main.getString(R.string.userInfoNameTitle), title.assertReadOnScreen())
        next.tapOnScreen()
        form.findViewById<View>(R.id.layoutMan).tapOnScreen()
        form.screenshot("fortune-input-gender")
        next.tapOnScreen()
        // The birthday kept; a job and a relationship each chosen from their lists.
        assertEquals(main.getString(R.string.userInfoBirthdayTitle), title.assertReadOnScreen())
        next.tapOnScreen()
        val list = form.findViewById<RecyclerView>(R.id.recyclerView)
        for (step in listOf(R.string.userInfoJobTitle, R.string.userInfoRelationshipTitle)) {
            assertEquals(main.getString(step), title.assertReadOnScreen())
            waitFor { list.findViewHolderForAdapterPosition(1) }.itemView.tapOnScreen()
            next.tapOnScreen()
        }

        // Saved: the topic screen again, which tells the reading's details, a man's now.
        val info = waitFor { (main.shown() as? FortuneCategoryFragment)?.view?.findViewById<TextView>(R.id.tvUserInfo) }
        assertEquals("Man, ", info.assertReadOnScreen().take(5))
        info.screenshot("fortune-input-saved")
        assertEquals(9, runBlocking { api.coreService.getUserProfile() }.data!!.genderId)

        // Back to the main screen, whose profile observer finds the answer the form consumed (set to null).
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        assertTrue(main.shown() is MainFragment)
    }

    @Test
    fun aSavedLgbtGenderStaysChosenAndTheLastOfTwoQuickJobTapsIsSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = api.signedInMain("fortune-input-lgbt@example.com", birthPlace = 1001, gender = 51)
        val form = openTheDetailsForm(main)
        val title = form.findViewById<TextView>(R.id.textViewTitleFortune)
        val next = form.findViewById<View>(R.id.btnContinue)
        next.tapOnScreen()
        // The gender step keeps the saved LGBTQ+ choice. Turned off, Continue stays on the step; on again, it goes on.
        val lgbt = form.findViewById<TextView>(R.id.textViewLgbt)
        assertTrue(lgbt.isSelected)
        lgbt.tapOnScreen()
        next.tapOnScreen()
        assertEquals("Ayla, " + main.getString(R.string.userInfoGenderTitle), title.assertReadOnScreen())
        lgbt.tapOnScreen()
        next.tapOnScreen()
        // The birthday step lights the third step of the progress line.
        assertEquals(main.getString(R.string.userInfoBirthdayTitle), title.assertReadOnScreen())
        val third = form.findViewById<View>(R.id.viewLineThird)
        assertTrue(third.isShown && third.isSelected)
        next.tapOnScreen()

        // Two jobs tapped in quick succession, before the list is laid out again: the second one is chosen.
        val list = form.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = listOf(0, 2).map { waitFor { list.findViewHolderForAdapterPosition(it) }.itemView }
        val job = rows[1].findViewById<TextView>(R.id.textViewTitle).assertReadOnScreen()
        for (row in rows) {
            row.touchOnScreen(MotionEvent.ACTION_DOWN)
            row.touchOnScreen(MotionEvent.ACTION_UP)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        next.tapOnScreen()
        assertEquals(main.getString(R.string.userInfoRelationshipTitle), title.assertReadOnScreen())
        waitFor { list.findViewHolderForAdapterPosition(1) }.itemView.tapOnScreen()
        next.tapOnScreen()

        val info = waitFor { (main.shown() as? FortuneCategoryFragment)?.view?.findViewById<TextView>(R.id.tvUserInfo) }
        val told = info.assertReadOnScreen()
        assertTrue(told, told.startsWith("LGBTQ+, ") && ", $job, " in told)
    }

    @Test
    fun theListSignPickerListsTheSignsWithTheSavedSignChosen() {
        // The remote setting picks the list sign picker, as its console would.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("horoscopeSettings" to "{\"signSelectionVersion\":0}"))
        RestApiRule.waitUntil { defaults.isComplete }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Without a job the biorhythm tile opens the form first, with the horoscope step.
        val main = api.signedInMain("fortune-input-signs@example.com", birthPlace = 1001, job = null)
        main.tapHomeTile("Biorhythm")
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.btnUseGold).tapOnScreen()
        val form = waitFor { (main.shown() as? FortuneInputFragment)?.view }
        val next = form.findViewById<View>(R.id.btnContinue)
        next.tapOnScreen()
        form.findViewById<View>(R.id.layoutMan).tapOnScreen()
        next.tapOnScreen()
        assertEquals(main.getString(R.string.userInfoBirthdayTitle), form.findViewById<TextView>(R.id.textViewTitleFortune).assertReadOnScreen())
        next.tapOnScreen()

        // The signs listed, the one saved for the birthday (12 May) chosen.
        val list = form.findViewById<RecyclerView>(R.id.recyclerView)
        val chosen = waitFor { list.children.map { it.findViewById<TextView>(R.id.textView) }.firstOrNull { it.isSelected } }
        assertEquals("Taurus", chosen.assertReadOnScreen())
        form.screenshot("fortune-input-sign-list")
    }

    /** A clairvoyance reading: its gold agreed to, the image held for two seconds, then the topic screen's details form. */
    private fun openTheDetailsForm(main: MainActivity): View {
        main.tapHomeTile("Clairvoyance")
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.btnUseGold).tapOnScreen()
        (main.shown() as ClairvoyanceFragment).requireView().findViewById<View>(R.id.imgDurugoru).touchOnScreen(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        waitFor { main.shown() as? FortuneCategoryFragment }.requireView().findViewById<View>(R.id.layoutChange).tapOnScreen()
        return waitFor { (main.shown() as? FortuneInputFragment)?.view }
    }
}
