package com.melvolio.app.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.fortune.FortuneExpressUseCase
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.fortune.mainFromTheLauncher
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.statusCardButton
import com.melvolio.app.ui.fortune.tapHomeTile
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.fortuneCreator
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.popup.ProductGoldPopup
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.ui.success.FortuneSuccessViewModel
import com.melvolio.app.ui.wheel.WheelFragment
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.widget.LoadingDialogView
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

private fun View.descendants(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.descendants() } ?: emptySequence())

/** The titles of the home's tiles as shown. */
private fun MainActivity.homeTileTitles(): List<String> = waitFor {
    findViewById<RecyclerView>(R.id.productRecyclerView)?.descendants()
        ?.filter { it is TextView && it.id == R.id.tvTitle && it.isShown }?.map { (it as TextView).text.toString() }
        ?.toList()?.takeIf { it.isNotEmpty() }
}

/**
 * The home's products as the replacement server answers them, from the launcher and the main
 * screen: a guest's home, the wheel tile, the account switch, a reading unlocked by
 * an ad.
 */
@RunWith(RobolectricTestRunner::class)
class HomeProductsTest {

    @get:Rule
    val api = RestApiRule()

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aGuestWhoGetsStartedSeesTheLandingsTiles() {
        val main = mainFromTheLauncher()
        val titles = main.homeTileTitles()
        assertTrue("$titles", titles.containsAll(listOf("Coffee reading", "Tarot", "Chat with a reader", "Wheel of fortune")))
    }

    /**
     * Once the gold is below a tile's price, the tile says so (the landing gives it a label in a border), and tapping it
     * tells the time left until the daily gold comes back.
     */
    /** A new user's gold (4) spent on a coffee and a tarot reading (2 each); the main screen opened. */
    private fun mainWithTheGoldSpent(email: String): MainActivity {
        api.signIn(email)
        val creator = api.fortuneCreator()
        creator.postFortuneCreateCoffee(30, arrayListOf("cup-1.jpg"))
        creator.fortuneCreateResponse.await()
        val tarot = api.fortuneCreator()
        tarot.postFortuneCreate(37, ProductType.tarot)
        tarot.fortuneCreateResponse.await()
        return api.signedInMain(email)
    }

    @Test
    fun aTileTheGoldDoesNotCoverIsLabelledSoAndTellsTheTimeLeft() {
        val main = mainWithTheGoldSpent("spent-gold@example.com")
        val label = waitFor {
            main.findViewById<RecyclerView>(R.id.productRecyclerView)?.descendants()?.firstOrNull { it.id == R.id.tvJustForYou && it.isShown } as TextView?
        }
        assertEquals("Not enough gold", label.assertReadOnScreen())
        label.screenshot("home-not-enough-gold")

        main.tapHomeTile("Tarot")
        val left = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.isShowing }?.getCustomView()?.findViewById<TextView>(R.id.tvRemainingTime) }
        assertTrue(left.assertReadOnScreen(), left.text.matches(Regex(".*\\d.*")))
        left.screenshot("home-remaining-time")
    }

    /**
     * A daily product the gold does not cover (the moon calendar) opens the no-gold popup: the product, why, and premium
     * (an unpaid user); closed, the home is back.
     */
    @Test
    fun aDailyProductTheGoldDoesNotCoverOpensTheNoGoldPopup() {
        val main = mainWithTheGoldSpent("moon-no-gold@example.com")
        main.tapHomeTile(main.getString(R.string.moonCalendarHomepageText))
        val popup = waitFor { main.shown() as? ProductGoldPopup }.requireView()
        assertEquals("Moon calendar", popup.findViewById<TextView>(R.id.tvProductTitle).assertReadOnScreen())
        popup.findViewById<TextView>(R.id.tvDescriptionNoGold).assertReadOnScreen()
        assertEquals(main.getString(R.string.useMyGoldPopupPremiumButtonText), popup.findViewById<TextView>(R.id.tvBtnText).assertReadOnScreen())
        popup.screenshot("home-no-gold-popup")

        popup.findViewById<View>(R.id.imgBack).tapOnScreen()
        waitUntil { !popup.isAttachedToWindow }
        assertTrue(main.homeTileTitles().contains("Tarot"))
    }

    @Test
    fun theWheelTileOpensTheWheelAndItSpins() {
        val main = api.signedInMain("wheel-tile@example.com")
        main.tapHomeTile("Wheel of fortune")
        idle()
        val wheel = (main.shown() as WheelFragment).requireView()
        val spin = wheel.findViewById<View>(R.id.buttonSpin)
        spin.tapOnScreen()
        // Two full turns and a slot, then the button is free again, once, on a prize slot.
        idle(3)
        val rotation = wheel.findViewById<View>(R.id.imageViewWheelSpin).rotation
        assertTrue(spin.isEnabled)
        assertTrue("$rotation", rotation >= 750f && rotation <= 1080f && rotation % 30f == 0f)
    }

    /** A reading sped up by an ad opens from the home's card behind the watch-ad view, whose button asks for the ad. */
    @Test
    fun aReadingSpedUpByAnAdOpensBehindTheWatchAdView() {
        api.signIn("ad-reading@example.com")
        val creator = api.fortuneCreator()
        creator.postFortuneCreateCoffee(30, arrayListOf("cup-1.jpg"))
        val fortuneId = creator.fortuneCreateResponse.await().data?.fortune?.fortuneId!!
        // What the main screen sends once its rewarded ad is over (2: earned by an ad); no ad plays here.
        FortuneSuccessViewModel(LoadingDialogView(), FortuneExpressUseCase(FortuneRepository(api.coreService, api.service, api.networkUtils)), api.preferences)
            .apply { sendFortuneExpress(fortuneId, 2, ProductType.kahve) }.getFortuneExpressResponse.await()
        val main = api.signedInMain("ad-reading@example.com")

        main.statusCardButton("Read").tapOnScreen()
        val reading = Robolectric.buildActivity(ReadingFortuneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val over = { reading.findViewById<ViewGroup>(R.id.mainLayout).children.last() }
        waitFor { reading.findViewById<View>(R.id.btnWatchAdCenter)?.takeIf { it.isShown } }.tapOnScreen()
        assertTrue(over() is AdWaitingView)
        over().screenshot("reading-waiting-for-ad")
    }
}
