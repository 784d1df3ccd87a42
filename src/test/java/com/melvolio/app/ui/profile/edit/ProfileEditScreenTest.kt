package com.melvolio.app.ui.profile.edit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.material.R as MaterialR
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.api.ApiSuccessResponse
import com.melvolio.app.model.api.UserResponse
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainFragment
import com.melvolio.app.ui.profile.ProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The profile edit screen, from the main screen by touch: an empty name is refused; a name is saved, the profile shows
 * it, and back on the main screen its profile observer gets the saved profile (the edit once left it null: a crash).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditScreenTest {

    @get:Rule
    val api = RestApiRule()

    private fun userMe(): UserResponse =
        (api.service.getUserDeatil("").await() as ApiSuccessResponse<UserResponse>).body

    /** The profile's edit screen, reached from the main screen's account button and the profile's edit button. */
    private fun MainActivity.openEdit(): ProfileEditFragment {
        findViewById<View>(R.id.imageBtnAccount).tapOnScreen()
        waitFor { (shown() as? ProfileFragment)?.view }.findViewById<View>(R.id.imgBtnEdit).tapOnScreen()
        return waitFor { (shown() as? ProfileEditFragment)?.takeIf { it.view != null } }
    }

    @Test
    fun anEmptyNameIsRefusedAndASavedNameIsShownAfterGoingBackToTheMainScreen() {
        val main = api.signedInMain("profile-edit@example.com")
        val edit = main.openEdit()

        edit.binding.editTextName.setText("")
        edit.binding.btnSave.tapOnScreen()
        val refusal = waitFor { main.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text) }
        assertEquals(edit.getString(R.string.please_enter_your_name), refusal.assertReadOnScreen())
        assertSame(edit, main.shown())
        assertEquals("Ayla", userMe().data.profile.name)

        edit.binding.editTextName.setText("Deniz")
        // A job picked from its list, as the other pickers work.
        edit.binding.editTextJob.tapOnScreen()
        val job = waitFor { edit.materialDialog!!.getRecyclerView().findViewHolderForAdapterPosition(1) }.itemView
        val jobName = (job as ViewGroup).getChildAt(0).let { it as TextView }.assertReadOnScreen()
        job.tapOnScreen()
        assertEquals(jobName, edit.binding.editTextJob.text.toString())
        edit.binding.btnSave.tapOnScreen()
        // Saved, read back, and the profile shows it.
        val profile = waitFor { (main.shown() as? ProfileFragment)?.takeIf { it.view != null && it.binding.tvName.text.startsWith("Deniz") } }
        assertEquals("Deniz, ", profile.binding.tvName.assertReadOnScreen().take(7))
        assertEquals("Deniz", userMe().data.profile.name)

        profile.binding.imgBtnBack.tapOnScreen()
        waitFor { main.shown() as? MainFragment }
        main.findViewById<View>(R.id.imageBtnAccount).tapOnScreen()
        val again = waitFor { (main.shown() as? ProfileFragment)?.takeIf { it.view != null } }
        assertEquals("Deniz, ", again.binding.tvName.assertReadOnScreen().take(7))
        again.binding.root.screenshot("profile-edit-saved")
    }

    @Test
    fun anEmailWhoseDomainEndsInALongNameIsSaved() {
        val main = api.signedInMain("profile-email@example.com")
        val edit = main.openEdit()
        edit.binding.editTextEmail.setText("deniz@example.online")
        edit.binding.btnSave.tapOnScreen()
        waitFor { (main.shown() as? ProfileFragment)?.takeIf { it.view != null } }
        assertEquals("deniz@example.online", userMe().data.profile.email)
    }

    /**
     * The picker's cell that shows [text] on the page it shows, its grid scrolled to [position] first, as a finger scrolls it.
     * The window is drawn first, as the display draws it between touches: the picker's pager turns its page while drawn.
     */
    private fun View.cell(text: String, position: Int): View {
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
        val grid = (this as ViewGroup).descendants.filterIsInstance<RecyclerView>().first { IntArray(2).also { at -> it.getLocationInWindow(at) }[0] == 0 }
        grid.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return grid.descendants.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    }

    @Test
    fun aBirthDatePickedYearMonthAndDayIsSaved() {
        val main = api.signedInMain("profile-birthday@example.com")
        val edit = main.openEdit()
        val picker = { waitFor { main.supportFragmentManager.findFragmentByTag("fragment")?.view } }

        // Closed before a day is chosen: the birthday stays.
        edit.binding.editTextBirthday.tapOnScreen()
        picker().findViewById<View>(R.id.btnClose).tapOnScreen()
        assertEquals("12/05/1990", edit.binding.editTextBirthday.text.toString())

        // A year (back from the months to the years once), a month, a day, then done.
        edit.binding.editTextBirthday.tapOnScreen()
        val dates = picker()
        dates.cell("1990", 90).tapOnScreen()
        dates.findViewById<View>(R.id.btnBack).tapOnScreen()
        dates.cell("1991", 91).tapOnScreen()
        dates.cell("Mar", 2).tapOnScreen()
        dates.cell("7", 6).tapOnScreen()
        assertEquals("7 March 1991", dates.findViewById<TextView>(R.id.tvSelectedDate).assertReadOnScreen())
        dates.screenshot("profile-edit-date-picker")
        dates.findViewById<View>(R.id.btnDone).tapOnScreen()
        assertEquals("07/03/1991", edit.binding.editTextBirthday.assertReadOnScreen())

        edit.binding.btnSave.tapOnScreen()
        waitFor { (main.shown() as? ProfileFragment)?.view }
        assertEquals("07/03/1991", runBlocking { api.coreService.getUserProfile() }.data!!.birthdate)
    }
}
