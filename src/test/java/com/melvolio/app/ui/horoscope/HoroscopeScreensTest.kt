package com.melvolio.app.ui.horoscope

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.repository.CoreFortuneCreateRepository
import com.melvolio.app.ui.horoscope.harmony.HarmonyPaywallFragment
import com.melvolio.app.ui.horoscope.harmony.HarmonyReadingFragment
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.showingNow
import com.melvolio.app.ui.fortune.signedInWith
import com.melvolio.app.ui.fortune.tapHomeTile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
    private fun mainScreen(email: String, birthDate: String?, vararg directions: NavDirections) =
        mainScreen(email, birthDate) { directions.toList() }

    private fun mainScreen(email: String, birthDate: String?, directions: () -> List<NavDirections>): Pair<MainActivity, NavController> {
        api.signedInWith(email, "Ada", birthDate, 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        directions().forEach { host.navController.navigate(it) }
        controller.start().resume().visible()
        idle(1)
        return activity to host.navController
    }

    /** The home tile titled [title] tapped, and its gold agreed to where the sheet asks. */
    private fun MainActivity.chooseTile(title: String) {
        tapHomeTile(title)
        idle(2)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { it.findViewById<View>(R.id.btnUseGold).performClick(); idle(2) }
    }

    /** The friend's name and sign as the user enters them on the harmony screen: the fifth sign of the list is Leo. */
    private fun MainActivity.pickHarmony() {
        val signs = waitFor { findViewById<ViewPager2>(R.id.vpSignList)?.takeIf { it.adapter != null } }
        signs.currentItem = 4
        findViewById<EditText>(R.id.editTextFriendName).setText("Deniz")
        findViewById<View>(R.id.btnSeeHarmony).performClick()
        idle(4)
    }

    @Test
    fun theLoveMatchTileRunsThroughItsLoadingScreenToTheReading() {
        // A paid user: premium on the server (its landing enables the love match) and in the app.
        api.signIn("harmony-screens@example.com")
        RestApiRule.server.setPremium("harmony-screens@example.com", true)
        api.preferences.setPremium(true)
        val (activity, nav) = mainScreen("harmony-screens@example.com", "15/04/1990")
        activity.chooseTile("Compatibility")
        activity.pickHarmony()

        assertEquals(listOf(R.id.horoscopeHarmonyFragment, R.id.harmonyLoadingFragment, R.id.harmonyReadingFragment), visited.takeLast(3))
        assertEquals(R.id.harmonyReadingFragment, nav.currentDestination!!.id)
        val text = activity.findViewById<TextView>(R.id.tvHarmonyText).text.toString()
        assertTrue(text, text.startsWith("Aries and Deniz (Leo)"))
    }

    @Test
    fun unpaidTheLoveMatchReadingIsThePaywallWhichBuyingLeavesClosedAndWhichComesBackWhenClosed() {
        val (activity, _) = mainScreen("harmony-unpaid@example.com", "15/04/1990")
        activity.chooseTile("Compatibility")
        activity.pickHarmony()
        val shownPaywall = { activity.showingNow<HarmonyPaywallFragment>() }
        // The reading screen puts its paywall in its own place.
        val paywall = waitFor(shownPaywall)

        paywall.requireView().findViewById<View>(R.id.clPaywallBtnMonthly).performClick()
        idle(2)
        assertTrue(paywall.isResumed)
        assertFalse(api.preferences.isPremium)
        assertNull(activity.showingNow<HarmonyReadingFragment>())

        // The cross closes the paywall; the reading screen it returns to, still unpaid, puts its paywall up again.
        paywall.requireView().findViewById<View>(R.id.imgClose).performClick()
        idle(1)
        assertFalse(paywall.isAdded)
        val again = waitFor(shownPaywall)
        assertTrue(again !== paywall)
        assertNull(activity.showingNow<HarmonyReadingFragment>())
    }

    @Test
    fun withoutABirthDateTheBiorhythmLinkSendsTheUserToTheProfileForm() {
        val (activity, nav) = mainScreen("biorhythm-no-birthdate@example.com", null)
        // The landing the main screen decides with is in.
        waitUntil { api.preferences.productIsEnabled?.data?.any { it.deeplink == "biorhythm" } == true }
        idle(1)

        // A biorhythm link (a push, another screen) once the main screen shows.
        activity.deepLink("biorhythm")
        idle(1)
        // A user with gold is asked to spend it first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUseGold).performClick()
        idle(1)

        assertEquals(R.id.fortune_input, nav.currentDestination!!.id)
        assertTrue(R.id.biorhytmFragment !in visited)
    }

    @Test
    fun theBiorhythmTileShowsTheCyclesOfTheStoredBirthDate() {
        val (activity, nav) = mainScreen("biorhythm-screens@example.com", "02/01/1990")
        activity.chooseTile("Biorhythm")

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(R.id.biorhytmFragment, nav.currentDestination!!.id)
        assertEquals(3, list.adapter!!.itemCount)
        val row = waitFor { list.findViewHolderForAdapterPosition(0) }.itemView
        // The day's reading again, as the server keeps it for the day.
        val physical = runBlocking { CoreFortuneCreateRepository(api.coreService).postFortuneCreateBiorhythm() }.data!!.fortune!!.biorhythmData!![0]
        assertEquals("Physical", row.findViewById<TextView>(R.id.tvLabel).text.toString())
        assertEquals("%" + physical.value, row.findViewById<TextView>(R.id.tvPercent).text.toString())
    }
}
