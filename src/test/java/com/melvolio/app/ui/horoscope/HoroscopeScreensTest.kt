package com.melvolio.app.ui.horoscope

import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.SystemAppDefaultRepository
import com.melvolio.app.domain.fortune.SystemAppDefaultUseCase
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.astrology.DailyAstrologyFragmentDirections
import com.melvolio.app.ui.horoscope.harmony.HoroscopeHarmonyFragmentDirections
import com.melvolio.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The horoscope part's screens in the app's main screen, as a signed-in user opens them. */
@RunWith(RobolectricTestRunner::class)
class HoroscopeScreensTest {

    @get:Rule
    val api = RestApiRule()

    /** The screens the main screen's navigation went through. */
    private val visited = mutableListOf<Int>()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The main screen of a signed-in user, opened on [directions] from the nav graph's start. */
    private fun mainScreen(email: String, birthDate: String, vararg directions: NavDirections): Pair<MainActivity, NavController> {
        api.signIn(email)
        val users = CoreUserRepository(api.coreService, api.networkUtils)
        val profile = runBlocking {
            users.updateUserProfile(UpdateUserParameters("Ada", null, null, birthDate, null, null, null, null, null, 1, null))
            users.getUserProfile().data!!
        }
        // What the login screen keeps of the profile once it has signed the user in.
        api.preferences.userProfile = profile
        api.preferences.userID = profile.id.toString()
        api.preferences.zodiacInfo = profile.zodiacInfo
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        directions.forEach { host.navController.navigate(it) }
        controller.start().resume().visible()
        idle(1)
        return activity to host.navController
    }

    @Test
    fun aHarmonyPickRunsThroughItsLoadingScreenToTheReading() {
        val leo = runBlocking { SystemAppDefaultUseCase(SystemAppDefaultRepository(api.coreService)).systemAppDefault(null) }
            .data!!.data!!.horoscopeSigns.single { it.signName == "Leo" }
        val (activity, nav) = mainScreen(
            "harmony-screens@example.com", "15/04/1990",
            DailyAstrologyFragmentDirections.actionNavigationMainToHoroscopeHarmonyFragment(),
            HoroscopeHarmonyFragmentDirections.actionHoroscopeHarmonyFragmentToHarmonyLoadingFragment("Deniz", leo, 0)
        )
        idle(4)

        assertEquals(listOf(R.id.harmonyLoadingFragment, R.id.harmonyReadingFragment), visited.takeLast(2))
        assertEquals(R.id.harmonyReadingFragment, nav.currentDestination!!.id)
        val text = activity.findViewById<TextView>(R.id.tvHarmonyText).text.toString()
        assertTrue(text, text.startsWith("Aries and Deniz (Leo)"))
    }
}
