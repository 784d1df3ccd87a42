package com.melvolio.app.ui.subs

import android.os.Looper
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.ui.launcher.WhatsNewScreenActivity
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
        val activity = Robolectric.buildActivity(WhatsNewScreenActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.fragmentContainerView })
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainerView, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.mobile_navigation)
        graph.setStartDestination(R.id.settingsFragment)
        host.navController.graph = graph
        // Opened over another screen, as the app's "be premium" buttons open it.
        host.navController.navigate(R.id.subsPageFragment)
        idle(2)
        val paywall = host.childFragmentManager.primaryNavigationFragment as SubsPageFragment

        paywall.requireView().findViewById<android.view.View>(R.id.btnJoin).performClick()
        idle(3)
        assertEquals(R.id.subsPageFragment, host.navController.currentDestination?.id)
        assertFalse(api.preferences.isPremium)

        paywall.requireView().findViewById<android.view.View>(R.id.imgClose).performClick()
        idle(1)
        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
        assertFalse(api.preferences.isPremium)
    }
}
