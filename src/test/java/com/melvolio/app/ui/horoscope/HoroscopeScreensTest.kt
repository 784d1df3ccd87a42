package com.melvolio.app.ui.horoscope

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.repository.CoreFortuneCreateRepository
import com.melvolio.app.ui.horoscope.harmony.HarmonyPaywallFragment
import com.melvolio.app.ui.horoscope.harmony.HarmonyReadingFragment
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.showingNow
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.signedInWith
import com.melvolio.app.ui.fortune.tapHomeTile
import com.melvolio.app.ui.fortune.tapOnScreen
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

/** The horoscope part's screens in the app's main screen, as a signed-in user opens them by touch. */
@RunWith(RobolectricTestRunner::class)
class HoroscopeScreensTest {

    @get:Rule
    val api = RestApiRule()

    /** The screens the main screen's navigation went through. */
    private val visited = mutableListOf<Int>()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The main screen of a signed-in user. */
    private fun mainScreen(email: String, birthDate: String?): Pair<MainActivity, NavController> {
        api.signedInWith(email, "Ada", birthDate, 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        nav.addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        idle(1)
        return activity to nav
    }

    /** The home tile titled [title] tapped, and its gold agreed to where the sheet asks. */
    private fun MainActivity.chooseTile(title: String) {
        tapHomeTile(title)
        idle(2)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnUseGold)?.tapOnScreen()
    }

    /** A finger drawn from right to left across the view, as a user swipes a pager to its next page. */
    private fun View.swipeLeft() {
        val at = IntArray(2).also { getLocationInWindow(it) }
        val y = at[1] + height / 2f
        val start = SystemClock.uptimeMillis()
        val xs = (0..10).map { at[0] + width * (0.8f - 0.06f * it) }
        xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + 16L * i, action, x, y, 0))
        }
        idle(1)
    }

    /** The friend's sign swiped to Leo (the fifth sign of the list) and the name typed, as the user enters them on the harmony screen; then [seconds] waited. */
    private fun MainActivity.pickHarmony(seconds: Long = 4) {
        val signs = waitFor { findViewById<ViewPager2>(R.id.vpSignList)?.takeIf { it.adapter != null } }
        repeat(4) { signs.swipeLeft() }
        assertEquals(4, signs.currentItem)
        val shownSign = (signs.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Leo", shownSign.findViewById<TextView>(R.id.tvHoroscopeName).assertReadOnScreen())
        val name = findViewById<EditText>(R.id.editTextFriendName)
        name.tapOnScreen()
        name.setText("Deniz")
        findViewById<View>(R.id.btnSeeHarmony).screenshot("harmony-friend")
        findViewById<View>(R.id.btnSeeHarmony).tapOnScreen()
        idle(seconds)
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
        val text = waitFor { activity.findViewById<TextView>(R.id.tvHarmonyText).takeIf { it.text.isNotEmpty() } }
        assertTrue(text.assertReadOnScreen(), text.text.startsWith("Aries and Deniz (Leo)"))
        text.screenshot("harmony-reading")

        // Sharing shows the share card under the sheet of ways to share it.
        activity.findViewById<View>(R.id.imgShareHarmony).tapOnScreen()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.horoscopeCompatibilityShareTitle), sheet.findViewById<TextView>(R.id.tvHarmonyShareTitle).assertReadOnScreen())
        assertTrue(activity.findViewById<TextView>(R.id.tvFriendNameReadShare).isShown)
        sheet.findViewById<View>(R.id.imgThreePoints).screenshot("harmony-share")
    }

    @Test
    fun unpaidTheLoveMatchReadingIsThePaywallWhichBuyingLeavesClosedAndWhichComesBackWhenClosed() {
        val (activity, _) = mainScreen("harmony-unpaid@example.com", "15/04/1990")
        activity.chooseTile("Compatibility")
        activity.pickHarmony()
        val shownPaywall = { activity.showingNow<HarmonyPaywallFragment>() }
        // The reading screen puts its paywall in its own place.
        val paywall = waitFor(shownPaywall)
        paywall.requireView().findViewById<TextView>(R.id.tvNameMonthly).assertReadOnScreen()
        paywall.requireView().screenshot("harmony-paywall")

        paywall.requireView().findViewById<View>(R.id.clPaywallBtnMonthly).tapOnScreen()
        assertTrue(paywall.isResumed)
        assertFalse(api.preferences.isPremium)
        assertNull(activity.showingNow<HarmonyReadingFragment>())

        // The cross closes the paywall; the reading screen it returns to, still unpaid, puts its paywall up again.
        paywall.requireView().findViewById<View>(R.id.imgClose).tapOnScreen()
        assertFalse(paywall.isAdded)
        val again = waitFor(shownPaywall)
        assertTrue(again !== paywall)
        assertNull(activity.showingNow<HarmonyReadingFragment>())
    }

    @Test
    fun goingBackWhileTheLoveMatchCountsDownOpensNoReading() {
        val (activity, nav) = mainScreen("harmony-back@example.com", "15/04/1990")
        activity.chooseTile("Compatibility")
        // The tap on "see harmony" took two of the loading screen's three seconds.
        activity.pickHarmony(0)
        assertEquals(R.id.harmonyLoadingFragment, nav.currentDestination!!.id)

        activity.onBackPressedDispatcher.onBackPressed()
        idle(4)
        assertTrue(R.id.harmonyReadingFragment !in visited)
        assertTrue(nav.currentDestination!!.id != R.id.harmonyLoadingFragment)
    }

    @Test
    fun withoutABirthDateTheBiorhythmTileSendsTheUserToTheProfileForm() {
        val (activity, nav) = mainScreen("biorhythm-no-birthdate@example.com", null)
        activity.chooseTile("Biorhythm")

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
        assertEquals("Physical", row.findViewById<TextView>(R.id.tvLabel).assertReadOnScreen())
        assertEquals("%" + physical.value, row.findViewById<TextView>(R.id.tvPercent).assertReadOnScreen())
        row.screenshot("biorhythm")

        // Its explanation and its share card, each closed by its cross.
        activity.findViewById<View>(R.id.imgQuestion).tapOnScreen()
        activity.findViewById<TextView>(R.id.tvNatalChartInfo).assertReadOnScreen()
        activity.findViewById<View>(R.id.imgBtnClose).tapOnScreen()
        assertEquals(R.id.biorhytmFragment, nav.currentDestination!!.id)
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.btnShare).tapOnScreen()
        assertEquals(R.id.biorhytmShareFragment, nav.currentDestination!!.id)
        assertEquals("Physical", activity.findViewById<TextView>(R.id.tvLabel).assertReadOnScreen())
        activity.findViewById<View>(R.id.imgBtnFacebook).screenshot("biorhythm-share")
        activity.findViewById<View>(R.id.imgBtnClose).tapOnScreen()
        assertEquals(R.id.biorhytmFragment, nav.currentDestination!!.id)
    }
}
