package com.melvolio.app.ui.reading

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.R as MaterialR
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.RestApiRule.Companion.idleUntil
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.dialogView
import com.melvolio.app.ui.fortune.idleTwoSeconds
import com.melvolio.app.ui.fortune.readings
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.statusCardButton
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.fortune.touchOnScreen
import com.melvolio.app.ui.fortune.fortuneCreator
import com.melvolio.app.ui.fortune.tarot.FateCardFragment
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.subs.SubsPageFragment
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * A reading read on its screen by touch, at phone size: opened from the home's status card and
 * again from the inbox, favoured and deleted there; the bottom bar's tabs reached from the inbox.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingScreenTest {

    @get:Rule
    val api = RestApiRule()


    /** A reading sent as its send screen sends it (those screens are another part's), ready at once. */
    private fun sendReady(kind: ProductType) {
        RestApiRule.server.setReadingWaitSeconds(0)
        try {
            val sent = api.fortuneCreator()
            if (kind == ProductType.kahve) sent.postFortuneCreateCoffee(30, arrayListOf("cup-1.jpg")) else sent.postFortuneCreate(37, kind)
            assertEquals("success", sent.fortuneCreateResponse.await().flag)
        } finally {
            RestApiRule.server.setReadingWaitSeconds(60)
        }
    }

    /** The reading screen the main screen started, started as Android starts it, once its opening animation is over. */
    private fun MainActivity.openedReading(): ReadingFortuneActivity {
        val reading = Robolectric.buildActivity(ReadingFortuneActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        waitFor { reading.findViewById<TextView>(R.id.tvFortuneTitle).text.takeIf { it.isNotBlank() } }
        idleUntil { reading.findViewById<View>(R.id.lottieReadingFortune).visibility == View.GONE }
        return reading
    }

    private fun MainActivity.inboxRow(position: Int): View {
        val rows = waitFor { findViewById<RecyclerView>(R.id.inboxRecyclerView)?.takeIf { it.childCount > position } }
        return rows.getChildAt(position)
    }

    @Test
    fun aCoffeeTarotOrClairvoyanceReadingIsReadFromTheHomeCardAndAgainFromTheInbox() {
        for (kind in listOf(ProductType.kahve, ProductType.tarot, ProductType.durugoru)) {
            val email = "read-${kind.name}@example.com"
            api.signIn(email)
            sendReady(kind)
            val main = api.signedInMain(email)

            // The status card opens it: its Read button, or the card itself where its title is.
            val read = main.statusCardButton("Read")
            (if (kind == ProductType.kahve) read else (read.parent.parent as View).findViewById(R.id.tvFortuneStatusTitle)).tapOnScreen()
            val fromHome = main.openedReading()
            val text = fromHome.findViewById<TextView>(R.id.tvFalContent).assertReadOnScreen()
            fromHome.findViewById<TextView>(R.id.tvFortuneTitle).assertReadOnScreen()
            fromHome.findViewById<TextView>(R.id.tvFortuneDate).assertReadOnScreen()
            fromHome.findViewById<View>(R.id.scView).screenshot("reading-${kind.name}-from-home")
            fromHome.findViewById<View>(R.id.imgBtnClose).tapOnScreen()
            assertTrue(fromHome.isFinishing)

            // The inbox lists it under the banner, the bottom bar still on screen; its row opens it again.
            main.findViewById<View>(R.id.inbox_graph).tapOnScreen()
            main.inboxRow(0).tapOnScreen()
            val fromInbox = main.openedReading()
            assertEquals(text, fromInbox.findViewById<TextView>(R.id.tvFalContent).assertReadOnScreen())
            fromInbox.findViewById<View>(R.id.scView).screenshot("reading-${kind.name}-from-inbox")
            // Each kind offers its fate card: the button below the reading opens the card screen.
            waitFor { fromInbox.findViewById<View>(R.id.btnChooseCard).takeIf { it.isShown } }.tapOnScreen()
            assertTrue(fromInbox.supportFragmentManager.findFragmentById(R.id.frameId) is FateCardFragment)
        }
    }

    @Test
    fun aFavouriteRefusedInTheInboxLeavesTheRowWithoutItsHeart() {
        val email = "inbox-favour@example.com"
        api.signIn(email)
        sendReady(ProductType.tarot)
        sendReady(ProductType.durugoru)
        val main = api.signedInMain(email)
        RestApiRule.server.setPremium(email, true)
        api.preferences.userLevel = UserTypes.PREMIUM.value
        main.findViewById<View>(R.id.inbox_graph).tapOnScreen()

        // A row held offers its sheet; its Add to favourites marks the row with the heart.
        main.inboxRow(0).holdOnScreen()
        dialogView(R.id.tvFavorite).tapOnScreen()
        waitFor { main.inboxRow(0).findViewById<View>(R.id.imgFavoriteHeart).takeIf { it.isShown } }

        // Offline, the next row's favourite is refused: the error is shown and that row gets no heart.
        api.goOffline()
        main.inboxRow(1).holdOnScreen()
        dialogView(R.id.tvFavorite).tapOnScreen()
        waitFor { main.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text) }.assertReadOnScreen()
        main.findViewById<View>(R.id.bottomNavigationView).screenshot("inbox-favourite-refused")
        assertFalse(main.inboxRow(1).findViewById<View>(R.id.imgFavoriteHeart).isShown)
    }

    @Test
    fun aReadingFavouredUnfavouredAndFavouredAgainOnItsScreenShowsTheServersChoice() {
        val email = "favour-thrice@example.com"
        api.signIn(email)
        sendReady(ProductType.tarot)
        val main = api.signedInMain(email)
        RestApiRule.server.setPremium(email, true)
        api.preferences.userLevel = UserTypes.PREMIUM.value
        main.findViewById<View>(R.id.inbox_graph).tapOnScreen()
        main.inboxRow(0).tapOnScreen()
        val reading = main.openedReading()
        val favourite = reading.findViewById<View>(R.id.imgBtnFavorite)
        // Each tap waits for the server's answer before the next.
        repeat(3) {
            val answered = reading.coreReadingViewModel.fortuneUpdateFavoriteResponse.value
            favourite.tapOnScreen()
            waitUntil { reading.coreReadingViewModel.fortuneUpdateFavoriteResponse.value.let { it != null && it !== answered } }
        }
        val kept = runBlocking { api.coreService.getUserFortunes() }.data?.fortunes.orEmpty().single().isFavorite
        assertEquals(1, kept)
        assertTrue(favourite.isSelected)
    }

    @Test
    fun aReadingRatedWithItsFourthStarShowsFourStarsAndKeepsFourPoints() {
        val email = "rate-stars@example.com"
        api.signIn(email)
        sendReady(ProductType.tarot)
        val main = api.signedInMain(email)
        main.findViewById<View>(R.id.inbox_graph).tapOnScreen()
        main.inboxRow(0).tapOnScreen()
        val reading = main.openedReading()
        val stars = listOf(R.id.btnStar0, R.id.btnStar1, R.id.btnStar2, R.id.btnStar3, R.id.btnStar4).map { reading.findViewById<View>(it) }
        stars[3].tapOnScreen()
        assertEquals(listOf(true, true, true, true, false), stars.map { it.isSelected })
        reading.findViewById<View>(R.id.buttonSendRate).tapOnScreen()
        waitFor { reading.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text) }.assertReadOnScreen()
        assertEquals(4, runBlocking { api.coreService.getUserFortunes() }.data?.fortunes.orEmpty().single().point)
    }

    /** Held where the screen shows it until the long press is taken, then let go. */
    private fun View.holdOnScreen() {
        touchOnScreen(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touchOnScreen(MotionEvent.ACTION_UP)
        idleTwoSeconds()
    }

    @Test
    fun aReadingIsFavouredAndDeletedOnItsScreenAndTheInboxTabsAndTheBarAreReached() {
        val email = "favour-delete@example.com"
        api.signIn(email)
        val genie = api.fortuneCreator().apply { postDailyFortuneCreate(ProductType.cin) }.dailyFortuneCreateResponse.await()!!.data!!.fortune!!
        val main = api.signedInMain(email)
        main.findViewById<View>(R.id.inbox_graph).tapOnScreen()
        main.findViewById<View>(R.id.bottomNavigationView).screenshot("inbox-my-readings")
        main.inboxRow(0).tapOnScreen()
        var reading = main.openedReading()
        reading.findViewById<TextView>(R.id.tvGenieContent).assertReadOnScreen()

        // A free member's favourite opens the subscription offer; a premium member's is kept.
        reading.findViewById<View>(R.id.imgBtnFavorite).tapOnScreen()
        assertTrue(reading.supportFragmentManager.findFragmentById(R.id.frameId) is SubsPageFragment)
        reading.onBackPressed()
        RestApiRule.server.setPremium(email, true)
        api.preferences.userLevel = UserTypes.PREMIUM.value
        reading.findViewById<View>(R.id.imgBtnFavorite).tapOnScreen()
        waitFor { reading.findViewById<View>(R.id.imgBtnFavorite).isSelected.takeIf { it } }
        reading.findViewById<View>(R.id.imgBtnClose).tapOnScreen()

        // The Favorites tab lists it; the Notifications tab is reached; both tabs of the pager are touched.
        main.findViewById<View>(R.id.tabs).let { tabs -> (tabs as com.google.android.material.tabs.TabLayout).getTabAt(1)!!.view.tapOnScreen() }
        val favourite = waitFor { main.findViewById<RecyclerView>(R.id.favoriteRecyclerView)?.takeIf { it.childCount > 0 } }
        favourite.findViewById<TextView>(R.id.tvTitle).assertReadOnScreen()
        main.findViewById<View>(R.id.bottomNavigationView).screenshot("inbox-favorites")
        (main.findViewById<View>(R.id.tabs) as com.google.android.material.tabs.TabLayout).getTabAt(2)!!.view.tapOnScreen()
        waitFor { main.findViewById<View>(R.id.notificationRecyclerView)?.takeIf { it.isShown } }

        // Deleted from its screen (reopened from the first tab), it is gone from the server.
        (main.findViewById<View>(R.id.tabs) as com.google.android.material.tabs.TabLayout).getTabAt(0)!!.view.tapOnScreen()
        main.inboxRow(0).tapOnScreen()
        reading = main.openedReading()
        reading.findViewById<View>(R.id.imgBtnDelete).tapOnScreen()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).tapOnScreen()
        assertTrue(waitFor { reading.isFinishing.takeIf { it } })
        assertEquals("error", api.readings().apply { postFortuneReading(genie.fortuneId) }.fortuneReadingResponse.await().flag)

        // From the inbox, each tab of the bottom bar is reached.
        main.findViewById<View>(R.id.home_graph).tapOnScreen()
        waitFor { main.findViewById<View>(R.id.productRecyclerView)?.takeIf { it.isShown } }
        main.findViewById<View>(R.id.inbox_graph).tapOnScreen()
        main.findViewById<View>(R.id.social_graph).tapOnScreen()
        assertEquals(R.id.social_graph, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }
}
