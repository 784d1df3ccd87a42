package com.melvolio.app.ui.astrology

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvolio.app.R
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.signedInWith
import com.melvolio.app.ui.fortune.tapHomeTile
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.repository.DailyAstrologyRepository
import com.melvolio.app.ui.horoscope.HoroscopeDetailInfoFragment
import com.melvolio.app.ui.horoscope.completeprofile.CompleteProfileFragment
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.showing
import com.melvolio.app.ui.main.showingNow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.util.ReflectionHelpers
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/**
 * The astrology screen of a signed-in user, opened by touch from the main screen's horoscope box
 * (its title), with its tabs, the sign's detail, the natal chart and the paywall as they come
 * from the replacement server; and the birth-place screen that asks a user without one first.
 */
@RunWith(RobolectricTestRunner::class)
class AstrologyScreensTest {

    @get:Rule
    val api = RestApiRule()

    private lateinit var main: MainActivity

    private fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The main screen's horoscope box tapped (its title), and the astrology screen once its opening animation is over. */
    private fun openFromHome(): AstrologyFragment {
        main.tapHomeTile(main.getString(R.string.homeDailyAstrologyTitle))
        val astrology = main.showing<AstrologyFragment>()
        waitFor { astrology.view?.findViewById<View>(R.id.lnAstrology)?.takeIf { it.isShown } }
        return astrology
    }

    /** The astrology screen of a user born on 15/04/1990 at 08:30 (birth place given). */
    private fun astrology(email: String, premium: Boolean = false): AstrologyFragment {
        api.signedInWith(email, "Ada", "15/04/1990", 0)
        if (premium) {
            RestApiRule.server.setPremium(email, true)
            api.preferences.setPremium(true)
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return openFromHome()
    }

    private val AstrologyFragment.tabs get() = requireView().findViewById<TabLayout>(R.id.astrologyTabs)

    private fun AstrologyFragment.tapTab(position: Int) = tabs.getTabAt(position)!!.view.tapOnScreen()

    private fun RecyclerView.rowViews() = waitFor { (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)?.itemView ?: return@waitFor null } }

    @Test
    fun theHoroscopeBoxOpensTheDailyHoroscopeOfTheUsersSignAndItsDetail() {
        val astrology = astrology("transit-screen@example.com")
        // The sign's free text of the day, which the server also gives as the day's first message.
        val today = runBlocking { DailyAstrologyRepository(api.coreService).getDailyAstrology() }.data!!.sliderText!![0].slider_text

        val transit = waitFor { main.showingNow<TransitFortuneFragment>()?.takeIf { it.binding.tvTransitFortune.text.isNotEmpty() } }
        idle()
        assertEquals(3, astrology.tabs.tabCount)
        assertEquals(2, astrology.requireView().findViewById<ViewPager2>(R.id.viewPagerAstrology).currentItem)
        assertEquals(today, transit.binding.tvTransitFortune.assertReadOnScreen())
        assertEquals(SimpleDateFormat("dd MMMM yyyy").format(Date()), transit.binding.tvTransitDate.assertReadOnScreen())
        transit.binding.tvTransitFortune.screenshot("astrology-daily")

        // The sign's detail: sun, moon and ascendant texts of the stored chart; its cross goes back.
        transit.binding.lnZodiacInfo.tapOnScreen()
        val detail = main.showing<HoroscopeDetailInfoFragment>().requireView()
        assertEquals(api.preferences.zodiacInfo!!.description!!.sun, detail.findViewById<TextView>(R.id.tvSignSunInfo).assertReadOnScreen())
        assertEquals(api.preferences.zodiacInfo!!.description!!.moon, detail.findViewById<TextView>(R.id.tvSignMoonInfo).text.toString())
        detail.screenshot("astrology-sign-detail")
        detail.findViewById<View>(R.id.imgViewCloseSignInfo).tapOnScreen()
        assertNull(main.showingNow<HoroscopeDetailInfoFragment>())

        // Back on the astrology screen: its tabs and the day's page show again.
        val again = waitFor { main.showingNow<TransitFortuneFragment>()?.takeIf { it.binding.tvTransitFortune.text.isNotEmpty() } }
        idle()
        assertEquals(3, astrology.tabs.tabCount)
        assertEquals(main.getString(R.string.astrologyV2TabDailyTitle), astrology.tabs.getTabAt(2)!!.view.children.filterIsInstance<TextView>().first().assertReadOnScreen())
        assertEquals(today, again.binding.tvTransitFortune.assertReadOnScreen())
        again.binding.tvTransitFortune.screenshot("astrology-daily-after-detail")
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
        natal.requireView().findViewById<TextView>(R.id.tvBirthDate).assertReadOnScreen()
        natal.requireView().screenshot("astrology-natal")

        // Unpaid, the chart opens the astrology paywall over the screen; its plans and Join stay unpaid.
        natal.requireView().findViewById<View>(R.id.imgNatalChart).tapOnScreen()
        val paywall = main.showing<PaywallAstrologyFragment>()
        paywall.requireView().findViewById<TextView>(R.id.tvMonthlyName).assertReadOnScreen()
        paywall.requireView().screenshot("astrology-paywall")
        paywall.requireView().findViewById<View>(R.id.btnJoin).tapOnScreen()
        assertTrue(paywall.isAdded)
        assertFalse(api.preferences.isPremium)

        paywall.requireView().findViewById<View>(R.id.imgClose).tapOnScreen()
        assertNull(main.showingNow<PaywallAstrologyFragment>())
        assertTrue(astrology.isVisible)
    }

    @Test
    fun aPremiumUserTappingTheNatalChartReadsTheWholeChart() {
        val astrology = astrology("natal-premium@example.com", premium = true)
        astrology.tapTab(1)

        val natal = waitFor { main.showingNow<NatalAstrologyFragment>()?.takeIf { it.requireView().findViewById<RecyclerView>(R.id.rvNatalChartInfo).adapter != null } }
        natal.requireView().findViewById<View>(R.id.imgNatalChart).tapOnScreen()
        val chart = main.showing<NatalInfoAstrologyFragment>().requireView()
        val planets = waitFor { chart.findViewById<RecyclerView>(R.id.rvNatalInfo).takeIf { it.childCount > 0 } }
        assertEquals("Sun", planets.getChildAt(0).findViewById<TextView>(R.id.tvNatalChartInfoPlanetName).assertReadOnScreen())
        chart.screenshot("astrology-natal-chart")
        chart.findViewById<View>(R.id.imgClose).tapOnScreen()
        assertNull(main.showingNow<NatalInfoAstrologyFragment>())
    }

    @Test
    fun theMonthlyTabWithholdsTheMonthsTextAndAsksAnUnpaidUserToSubscribe() {
        val astrology = astrology("monthly-screen@example.com")
        astrology.tapTab(0)

        val monthly = waitFor { main.showingNow<MonthlyAstrologyFragment>()?.takeIf { it.requireView().findViewById<RecyclerView>(R.id.rvCalendar).adapter != null } }
        val view = monthly.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.incSubsTrigger).visibility)
        assertEquals("", view.findViewById<TextView>(R.id.tvFortune).text.toString())
        view.findViewById<TextView>(R.id.tvTitle1).assertReadOnScreen()
        view.screenshot("astrology-monthly")
    }

    @Test
    fun withoutABirthPlaceTheHoroscopeAsksForOneAndRefusesAPlaceNotChosenFromTheList() {
        // Nor a birth time: the form's "I don't know my birth time" is ticked below.
        main = api.signedInMain("birth-place@example.com", birthTime = null)
        // The window has the focus, as a shown activity's window has: the place field's suggestions show only then.
        Shadow.extract<ShadowViewRootImpl>(main.window.decorView.viewRootImpl).callWindowFocusChanged(true)
        main.tapHomeTile(main.getString(R.string.homeDailyAstrologyTitle))
        val form = main.showing<CompleteProfileFragment>().requireView()

        // A place typed but not chosen from the suggestions: Continue leaves the user on the place step.
        val place = form.findViewById<EditText>(R.id.editTextBirthdayPlace)
        place.tapOnScreen()
        place.setText("Ank")
        form.findViewById<View>(R.id.tvBirthtimeCheckbox).tapOnScreen()
        form.findViewById<View>(R.id.btnContinue).tapOnScreen()
        assertTrue(form.findViewById<View>(R.id.textCompleteLayoutPlace).isShown)
        form.screenshot("birth-place")

        // The place chosen from the list, then the sign on the next step.
        waitFor { place.popupRow("Ankara") }.tapOnScreen()
        form.findViewById<View>(R.id.btnContinue).tapOnScreen()
        assertFalse(form.findViewById<View>(R.id.textCompleteLayoutPlace).isShown)
        form.findViewById<View>(R.id.imgSignAries).tapOnScreen()
        form.screenshot("birth-place-sign")
        form.findViewById<View>(R.id.btnContinue).tapOnScreen()

        // Saved, back on the main screen: the horoscope box now opens the day's horoscope.
        RestApiRule.waitUntil { main.showingNow<CompleteProfileFragment>() == null }
        assertEquals("Türkiye / Ankara", api.preferences.userProfile!!.birthLocationName)
        openFromHome()
        val transit = waitFor { main.showingNow<TransitFortuneFragment>()?.takeIf { it.binding.tvTransitFortune.text.isNotEmpty() } }
        idle()
        transit.binding.tvTransitFortune.assertReadOnScreen()
    }

    /** The row showing [text] in this field's drop-down list of suggestions, once the list shows. */
    private fun EditText.popupRow(text: String): TextView? {
        val popup = ReflectionHelpers.getField<ListPopupWindow>(this, "mPopup")
        val list = popup.listView?.takeIf { popup.isShowing } ?: return null
        return list.touchables.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
    }
}
