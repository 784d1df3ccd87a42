package com.melvolio.app.ui.profile.edit

import android.os.Looper
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.api.ApiSuccessResponse
import com.melvolio.app.model.api.UserResponse
import android.view.View
import androidx.navigation.Navigation
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.melvolio.app.data.RestApiRule.Companion.idleUntil

/** The profile edit screen in the started app: an empty name is refused, a name is saved and shown. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditScreenTest {

    @get:Rule
    val api = RestApiRule()

    private fun userMe(): UserResponse =
        (api.service.getUserDeatil("").await() as ApiSuccessResponse<UserResponse>).body

    @Test
    fun anEmptyNameIsRefusedAndANameIsSavedAndShownOnUserMe() {
        api.signIn("profile-screen@example.com")
        // As the login screen stores it after signing in.
        api.preferences.userID = userMe().data.profile.id.toString()
        val nameBefore = userMe().data.profile.name
        // The edit screen as a user opens it: the main screen's account button, then the profile's edit button.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.imageBtnAccount)?.takeIf { it.isShown } }.tapOnScreen()
        waitFor { (main.shown() as? ProfileFragment)?.view }.findViewById<View>(R.id.imgBtnEdit).tapOnScreen()
        val screen = waitFor { (main.shown() as? ProfileEditFragment)?.takeIf { it.view != null } }
        val nav = Navigation.findNavController(main, R.id.fragmentContainerView)
        val depth = nav.currentBackStack.value.size

        screen.binding.editTextName.setText("")
        screen.binding.btnSave.tapOnScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(depth, nav.currentBackStack.value.size)
        assertEquals(nameBefore, userMe().data.profile.name)

        screen.binding.editTextName.setText("Ayla")
        screen.binding.editTextSurname.setText("Demir")
        screen.binding.btnSave.tapOnScreen()
        // Saved, read back, and the screen closes.
        idleUntil { nav.currentBackStack.value.size < depth }
        assertEquals(depth - 1, nav.currentBackStack.value.size)
        assertEquals("Ayla", userMe().data.profile.name)
        assertEquals("Demir", userMe().data.profile.surname)
    }
}
