package com.melvolio.app.ui.profile.edit

import android.os.Looper
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.api.ApiSuccessResponse
import com.melvolio.app.model.api.UserResponse
import com.melvolio.app.ui.launcher.WhatsNewScreenActivity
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
        // The edit screen in the app's own graph, as the profile tab opens it over the profile.
        val activity = Robolectric.buildActivity(WhatsNewScreenActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.fragmentContainerView })
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainerView, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.mobile_navigation)
        graph.setStartDestination(R.id.profileedit_fragment)
        host.navController.graph = graph
        host.navController.navigate(R.id.profileedit_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as ProfileEditFragment
        val depth = host.navController.currentBackStack.value.size

        screen.binding.editTextName.setText("")
        screen.binding.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(depth, host.navController.currentBackStack.value.size)
        assertEquals(nameBefore, userMe().data.profile.name)

        screen.binding.editTextName.setText("Ayla")
        screen.binding.editTextSurname.setText("Demir")
        screen.binding.btnSave.performClick()
        // Saved, read back, and the screen closes.
        idleUntil { host.navController.currentBackStack.value.size < depth }
        assertEquals(depth - 1, host.navController.currentBackStack.value.size)
        assertEquals("Ayla", userMe().data.profile.name)
        assertEquals("Demir", userMe().data.profile.surname)
    }
}
