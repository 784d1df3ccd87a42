package com.melvolio.app.ui.subs

import android.os.Looper
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import androidx.navigation.Navigation
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The premium paywall in the started app: buying ends unpaid and the paywall stays; its cross closes it. */
@RunWith(RobolectricTestRunner::class)
class SubsPageScreenTest {

    @get:Rule
    val api = RestApiRule()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun buyingEndsUnpaidAndTheCrossClosesThePaywall() {
        api.signIn("paywall-screen@example.com")
        // Opened over the main screen by its gold count, as a user without premium opens it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.fragmentContainerView)
        val gold = waitFor { main.findViewById<android.view.View>(R.id.linearLayoutCreditCount)?.takeIf { it.isShown } }
        val start = nav.currentDestination?.id
        gold.tapOnScreen()
        val paywall = waitFor { (main.shown() as? SubsPageFragment)?.takeIf { it.view != null } }

        paywall.requireView().findViewById<android.view.View>(R.id.btnJoin).tapOnScreen()
        idle(3)
        assertEquals(R.id.subsPageFragment, nav.currentDestination?.id)
        assertFalse(api.preferences.isPremium)

        paywall.requireView().findViewById<android.view.View>(R.id.imgClose).tapOnScreen()
        idle(1)
        assertEquals(start, nav.currentDestination?.id)
        assertFalse(api.preferences.isPremium)
    }
}
