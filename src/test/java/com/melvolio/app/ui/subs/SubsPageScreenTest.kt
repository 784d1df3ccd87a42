/*
 * Drives the premium paywall on a signed-in main screen by touch. Tapping the gold count brings
 * SubsPageFragment to the front; its texts are checked as readable and screenshotted. The test
 * then picks the monthly plan, taps Join and finally taps the close icon, checking after each step
 * which fragment is shown and that the premium flag stays false.
 */
package com.melvolio.app.ui.subs

import android.view.View
import android.widget.TextView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.main.MainFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The premium paywall, opened by the main screen's gold count: a plan chosen and Join end unpaid (billing offers nothing here); its cross closes it. */
@RunWith(RobolectricTestRunner::class)
class SubsPageScreenTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun aChosenPlanAndJoinEndUnpaidAndTheCrossClosesThePaywall() {
        val main = api.signedInMain("paywall-screen@example.com")
        main.findViewById<View>(R.id.linearLayoutCreditCount).tapOnScreen()
        // The wait ends only when the shown fragment is the paywall and its view exists, so
        // requireView on the next line has a view to return.
        val paywall = waitFor { (main.shown() as? SubsPageFragment)?.takeIf { it.view != null } }
        val page = paywall.requireView()
        for (id in listOf(R.id.tvFirstTitle, R.id.tvSubsPageCoin, R.id.tvYearlyTitle, R.id.tvMonthlyTitle, R.id.tvWeeklyTitle, R.id.btnJoinText, R.id.tvPrivacy)) {
            page.findViewById<TextView>(id).assertReadOnScreen()
        }
        page.screenshot("subs-page")

        page.findViewById<View>(R.id.clMonthly).tapOnScreen()
        // The monthly row is looked up again after the tap, and its selected state is what marks
        // the chosen plan.
        assertTrue(page.findViewById<View>(R.id.clMonthly).isSelected)
        page.screenshot("subs-page-monthly")
        page.findViewById<View>(R.id.btnJoin).tapOnScreen()
        // assertSame needs the identical fragment instance, so Join neither navigated away nor
        // replaced the paywall with a new one.
        assertSame(paywall, main.shown())
        assertFalse(api.preferences.isPremium)

        page.findViewById<View>(R.id.imgClose).tapOnScreen()
        // Closing is proven by MainFragment coming back to the front, and premium is still unset
        // once the paywall is gone.
        waitFor { main.shown() as? MainFragment }
        assertFalse(api.preferences.isPremium)
    }
}
