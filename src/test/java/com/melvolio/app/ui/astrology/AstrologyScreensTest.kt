package com.melvolio.app.ui.astrology

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule.Companion.laidOut
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.DailyAstrologyRepository
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The astrology screen of a signed-in user with a complete profile, opened on the tab the main
 * screen asks for (AstrologyFragment.createInstance, as MainFragment.openAstrology adds it over the
 * main screen), with its pages and paywall as they come from the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class AstrologyScreensTest {

    @get:Rule
    val api = RestApiRule()

    private lateinit var main: MainActivity

    /**
     * Opens the astrology screen on [tab] for a user born on 15/04/1990 at 08:30 (birth place given).
     * It is added to the activity's fragment manager: the main screen adds it to its navigation
     * host's own manager, which Navigation 2.9's FragmentNavigator refuses for fragments it did not
     * add itself (see the report).
     */
    private fun astrology(email: String, tab: String): AstrologyFragment {
        api.signIn(email)
        val users = CoreUserRepository(api.coreService, api.networkUtils)
        val profile = runBlocking {
            users.updateUserProfile(UpdateUserParameters("Ada", null, null, "15/04/1990", 10, 21, 11, "08:30", 1001, 0, null))
            users.getUserProfile().data!!
        }
        // What the login screen keeps of the profile once it has signed the user in.
        api.preferences.userProfile = profile
        api.preferences.userID = profile.id.toString()
        api.preferences.zodiacInfo = profile.zodiacInfo
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val astrology = AstrologyFragment.createInstance(tab)
        main.supportFragmentManager.commit(allowStateLoss = true) {
            addToBackStack("AstrologyFragment")
            add(R.id.fragmentContainerView, astrology, null)
        }
        return waitFor { astrology.takeIf { it.view != null } }
    }

    /** The pager's page of type [T] once it shows, with [ready] true for it. */
    private inline fun <reified T : Fragment> AstrologyFragment.page(crossinline ready: (T) -> Boolean): T = waitFor {
        requireView().laidOut()
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null && ready(it) }
    }

    private fun RecyclerView.rows() = laidOut().let { (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView } }

    private val AstrologyFragment.tabs get() = requireView().findViewById<TabLayout>(R.id.astrologyTabs)

    @Test
    fun theTransitTabShowsTheDailyHoroscopeOfTheUsersSignAndDay() {
        val astrology = astrology("transit-screen@example.com", "TRANSIT")
        // The sign's free text of the day, which the server also gives as the day's first message.
        val today = runBlocking { DailyAstrologyRepository(api.coreService).getDailyAstrology() }.data!!.sliderText!![0].slider_text

        val transit = astrology.page<TransitFortuneFragment> { it.binding.tvTransitFortune.text.isNotEmpty() }

        assertEquals(3, astrology.tabs.tabCount)
        assertEquals(2, astrology.requireView().findViewById<ViewPager2>(R.id.viewPagerAstrology).currentItem)
        assertEquals(today, transit.binding.tvTransitFortune.text.toString())
        assertEquals(SimpleDateFormat("dd MMMM yyyy").format(Date()), transit.binding.tvTransitDate.text.toString())
    }

    @Test
    fun theNatalTabListsTheChartAndItsPaywallStaysUnpaidUntilClosed() {
        val astrology = astrology("natal-screen@example.com", "NATAL")

        val natal = astrology.page<NatalAstrologyFragment> { it.requireView().findViewById<RecyclerView>(R.id.rvNatalChartInfo).adapter != null }
        val titles = natal.requireView().findViewById<RecyclerView>(R.id.rvNatalChartInfo).rows()
            .map { it.findViewById<TextView>(R.id.tvItemTitle).text.toString() }
        assertEquals(2, astrology.tabs.tabCount)
        // Born 15/04/1990 08:30 in the stored place: the Sun in Aries; the Moon and the ascendant locked.
        assertEquals("Sun - Aries", titles[0])
        assertEquals(listOf("Moon", "Ascendant"), titles.drop(1))

        // Unpaid, the chart opens the astrology paywall over the screen.
        natal.requireView().findViewById<View>(R.id.imgNatalChart).performClick()
        val paywall = waitFor { main.supportFragmentManager.fragments.filterIsInstance<PaywallAstrologyFragment>().firstOrNull { it.view != null } }
        paywall.requireView().findViewById<View>(R.id.btnJoin).performClick()
        waitFor { true }
        assertTrue(paywall.isAdded)
        assertFalse(api.preferences.isPremium)

        paywall.requireView().findViewById<View>(R.id.imgClose).performClick()
        waitFor { true.takeIf { !paywall.isAdded } }
        assertTrue(astrology.isVisible)
    }

    @Test
    fun theMonthlyTabShowsTheMonthsSpecialDaysAndAsksAnUnpaidUserToSubscribe() {
        val astrology = astrology("monthly-screen@example.com", "NATAL")

        astrology.tabs.getTabAt(0)!!.select()
        val monthly = astrology.page<MonthlyAstrologyFragment> { it.requireView().findViewById<RecyclerView>(R.id.rvCalendar).adapter != null }
        val view = monthly.requireView()
        val days = view.findViewById<RecyclerView>(R.id.rvCalendar).rows()
            .map { it.findViewById<TextView>(R.id.tvDayNumber).text.toString() }.filter { it.isNotEmpty() }

        assertEquals((1..java.util.Calendar.getInstance().getActualMaximum(java.util.Calendar.DAY_OF_MONTH)).map { it.toString() }, days)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.incSubsTrigger).visibility)
        assertEquals("", view.findViewById<TextView>(R.id.tvFortune).text.toString())
    }
}
