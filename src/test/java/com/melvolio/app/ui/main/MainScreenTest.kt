package com.melvolio.app.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import android.view.View
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.ui.deeplink.DeepLinkReceiverActivity
import com.melvolio.app.ui.deeplink.NotificationActivity
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen of a signed-in user: the bottom bar's three tabs each get their graph's host,
 * the home tab is shown with the home screen in it, and tapping another tab shows that tab's host
 * (the others' screens detached, so that only the shown tab's screens take the main screen's links).
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val api = RestApiRule()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    private val started = mutableListOf<ActivityController<*>>()

    /** Ends each test's screens, so that no late answer lays out a screen of this test in the next one. */
    @After
    fun endScreens() = started.forEach { it.pause().stop().destroy() }

    private fun <T : android.app.Activity> ActivityController<T>.kept() = also { started += it }

    /** The main screen of a newly signed-in user, started and shown. */
    private fun mainScreen(email: String): MainFragment {
        api.signIn(email)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().kept().get()
        idle()
        return activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    @Test
    fun theHomeTabIsShownAndTheBarSwitchesTabs() {
        val main = mainScreen("main-screen@example.com")
        val tabs = (0..2).map { main.childFragmentManager.findFragmentByTag("bottomNavigation#$it") as NavHostFragment }
        assertEquals(listOf(R.id.home_graph, R.id.inbox_graph, R.id.social_graph), tabs.map { it.navController.graph.id })

        val shown = main.childFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.home_graph, shown.navController.graph.id)
        assertTrue(shown.childFragmentManager.fragments.any { it is HomeFragment })

        // The inbox shows its banner above the bar; the bar stays on screen, and takes the user home again.
        main.requireActivity().findViewById<View>(R.id.inbox_graph).tapOnScreen()
        val inbox = main.childFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.inbox_graph, inbox.navController.graph.id)
        assertTrue(inbox.isVisible && shown.isDetached)
        main.requireActivity().findViewById<View>(R.id.home_graph).tapOnScreen()
        assertTrue(shown.isVisible && inbox.isDetached)

        // Back on another tab returns to the first one and selects its item, keeping the main screen.
        main.requireActivity().findViewById<View>(R.id.inbox_graph).tapOnScreen()
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(shown.isVisible && inbox.isDetached && !main.requireActivity().isFinishing)
        assertEquals(R.id.home_graph, main.binding.bottomNavigationView.selectedItemId)
    }

    /** The header: a signed-in user without premium goes from the credit count to the paywall, from the account button to the profile. */
    @Test
    fun theHeaderTapsOpenThePaywallAndTheProfile() {
        val main = mainScreen("header-taps@example.com")
        val nav = main.findNavController()

        main.binding.linearLayoutCreditCount.tapOnScreen()
        assertEquals(R.id.subsPageFragment, nav.currentDestination!!.id)

        nav.popBackStack()
        idle()
        main.binding.imageBtnAccount.tapOnScreen()
        assertEquals(R.id.navigation_profile, nav.currentDestination!!.id)
    }

    /** The main screen keeps what the user's config names (the home notice board fills its texts from it). */
    @Test
    fun theMainScreenStoresTheConfigsReplaceableValues() {
        mainScreen("config-values@example.com")
        RestApiRule.waitUntil { api.preferences.replaceableKeyValues != null }
        val values = api.preferences.replaceableKeyValues!!
        assertTrue(values, values.contains("\"key\":\"gold\"") && values.contains("\"key\":\"name\""))
    }

    /** A link opened on the device (kept by its receiver for the main screen) takes a signed-in user to its screen. */
    @Test
    fun anOpenedLinkIsRoutedByTheMainScreen() {
        api.signIn("link-route@example.com")
        Robolectric.buildActivity(DeepLinkReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("melvolio://settings"))).setup().kept()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().kept().get()
        idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.settingsFragment, host.navController.currentDestination!!.id)
    }

    /** A push tapped while the app is open, whose page is an app link, takes a signed-in user to that page. */
    @Test
    fun aNotificationsAppLinkPageIsRoutedByTheMainScreen() {
        api.signIn("notification-page@example.com")
        val push = Robolectric.buildActivity(NotificationActivity::class.java, Intent().putExtra("notificationPage", "melvolio://settings")).setup().kept().get()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(push).nextStartedActivity).setup().kept().get()
        idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.settingsFragment, host.navController.currentDestination!!.id)
    }

    /** The home screen's inbox tile posts "inbox": the inbox tab opens, and the consumed link is not posted on and on. */
    @Test
    fun anInboxLinkOpensTheInboxTabOnce() {
        val main = mainScreen("inbox-link@example.com")
        main.viewModel.deeplinkTitle.postValue("inbox")
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (!looper.isIdle) looper.runOneTask() }
        assertTrue("the link is still being re-posted", looper.isIdle)
        assertEquals(R.id.inbox_graph, (main.childFragmentManager.primaryNavigationFragment as NavHostFragment).navController.graph.id)
    }
}
