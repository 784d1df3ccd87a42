package com.melvolio.app.ui.astrology

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvolio.app.R
import com.melvolio.app.ui.fortune.signedInWith
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.repository.DailyAstrologyRepository
import com.melvolio.app.ui.horoscope.HoroscopeDetailInfoFragment
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.showing
import com.melvolio.app.ui.main.showingNow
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/**
 * The astrology screen of a signed-in user with a complete profile, opened from the main screen's
 * horoscope box, with its tabs, the sign's detail and the paywall as they come from the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class AstrologyScreensTest {

    @get:Rule
    val api = RestApiRule()

    private lateinit var main: MainActivity

    private fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The astrology screen, from the horoscope box of the main screen of a user born on 15/04/1990 at 08:30 (birth place given). */
    private fun astrology(email: String): AstrologyFragment {
        api.signedInWith(email, "Ada", "15/04/1990", 0)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.layoutHoroscopeBox) }.performClick()
        return main.showing()
    }

    private val AstrologyFragment.tabs get() = requireView().findViewById<TabLayout>(R.id.astrologyTabs)

    private fun AstrologyFragment.tapTab(position: Int) {
        tabs.getTabAt(position)!!.view.performClick()
        idle()
    }

    private fun RecyclerView.rowViews() = waitFor { (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)?.itemView ?: return@waitFor null } }

    @Test
    fun theHoroscopeBoxOpensTheDailyHoroscopeOfTheUsersSignAndItsDetail() {
        val astrology = astrology("transit-screen@example.com")
        // The sign's free text of the day, which the server also gives as the day's first message.
        val today = runBlocking { DailyAstrologyRepository(api.coreService).getDailyAstrology() }.data!!.sliderText!![0].slider_text

        val transit = waitFor { main.showingNow<TransitFortuneFragment>()?.takeIf { it.binding.tvTransitFortune.text.isNotEmpty() } }
        assertEquals(3, astrology.tabs.tabCount)
        assertEquals(2, astrology.requireView().findViewById<ViewPager2>(R.id.viewPagerAstrology).currentItem)
        assertEquals(today, transit.binding.tvTransitFortune.text.toString())
        assertEquals(SimpleDateFormat("dd MMMM yyyy").format(Date()), transit.binding.tvTransitDate.text.toString())

        // The sign's detail: sun, moon and ascendant texts of the stored chart.
        transit.requireView().findViewById<View>(R.id.lnZodiacInfo).performClick()
        val detail = main.showing<HoroscopeDetailInfoFragment>().requireView()
        assertEquals(api.preferences.zodiacInfo!!.description!!.sun, detail.findViewById<TextView>(R.id.tvSignSunInfo).text.toString())
        assertEquals(api.preferences.zodiacInfo!!.description!!.moon, detail.findViewById<TextView>(R.id.tvSignMoonInfo).text.toString())
    }

    @Test
    fun theNatalTabListsTheChartAndItsPaywallStaysUnpaidUntilClosed() {
        val astrology = astrology("natal-screen@example.com")
        astrology.tapTab(1)

        val natal = waitFor { main.showingNow<NatalAstrologyFragment>()?.takeIf { it.requireView().findViewById<RecyclerView>(R.id.rvNatalChartInfo).adapter != null } }
        val titles = natal.requireView().findViewById<RecyclerView>(R.id.rvNatalChartInfo).rowViews()
            .map { it.findViewById<TextView>(R.id.tvItemTitle).text.toString() }
        // Born 15/04/1990 08:30 in the stored place: the Sun in Aries; the Moon and the ascendant locked.
        assertEquals(listOf("Sun - Aries", "Moon", "Ascendant"), titles)

        // Unpaid, the chart opens the astrology paywall over the screen.
        natal.requireView().findViewById<View>(R.id.imgNatalChart).performClick()
        val paywall = main.showing<PaywallAstrologyFragment>()
        paywall.requireView().findViewById<View>(R.id.btnJoin).performClick()
        idle()
        assertTrue(paywall.isAdded)
        assertFalse(api.preferences.isPremium)

        paywall.requireView().findViewById<View>(R.id.imgClose).performClick()
        idle()
        assertNull(main.showingNow<PaywallAstrologyFragment>())
        assertTrue(astrology.isVisible)
    }

    @Test
    fun theMonthlyTabWithholdsTheMonthsTextAndAsksAnUnpaidUserToSubscribe() {
        val astrology = astrology("monthly-screen@example.com")
        astrology.tapTab(0)

        val monthly = waitFor { main.showingNow<MonthlyAstrologyFragment>()?.takeIf { it.requireView().findViewById<RecyclerView>(R.id.rvCalendar).adapter != null } }
        val view = monthly.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.incSubsTrigger).visibility)
        assertEquals("", view.findViewById<TextView>(R.id.tvFortune).text.toString())
    }
}
