package com.melvolio.app.ui.main

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen of a signed-in user: the bottom bar's three tabs each get their graph's host,
 * the home tab is shown with the home screen in it, and choosing another tab shows that tab's host.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun theHomeTabIsShownAndTheBarSwitchesTabs() {
        api.signIn("main-screen@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        val main = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val tabs = main.childFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        assertEquals(listOf(R.id.home_graph, R.id.inbox_graph, R.id.social_graph), tabs.map { it.navController.graph.id })

        val shown = main.childFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.home_graph, shown.navController.graph.id)
        assertTrue(shown.childFragmentManager.fragments.any { it is HomeFragment })

        main.binding.bottomNavigationView.selectedItemId = R.id.inbox_graph
        val inbox = main.childFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.inbox_graph, inbox.navController.graph.id)
        assertTrue(inbox.isVisible && !shown.isVisible)
    }
}
