package com.melvolio.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.descendants
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.idleUntil
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.fortune.touchOnScreen
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.shareandwin.ShareAndWinFragment
import com.melvolio.app.ui.subs.SubsPageFragment
import com.melvolio.app.ui.userwallet.UserWalletFragment
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.util.enums.AdStatusType
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The profile, opened by the main screen's account button, by touch: its name and sign above the premium offer, which
 * opens the paywall; the membership levels; the account switch; share and win with the gold history; a rewarded ad
 * that does not load (AppLovin MAX, the real SDK).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @get:Rule
    val api = RestApiRule()

    private lateinit var main: MainActivity

    private fun openProfile(email: String): ProfileFragment {
        main = api.signedInMain(email)
        main.findViewById<View>(R.id.imageBtnAccount).tapOnScreen()
        return shownAs()
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> shownAs(): T =
        waitFor { (main.shown() as? T)?.takeIf { it.view != null } }

    /** Taps the row of the profile's "earn gold" list that has this title, the list scrolled to it as a user scrolls. */
    private fun tapRow(profile: ProfileFragment, title: Int) {
        val rows = profile.binding.creditRecyclerView
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == profile.getString(title) }
        var position = 0
        while (row() == null && position < rows.adapter!!.itemCount) {
            rows.scrollToPosition(position++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        row()!!.findViewById<View>(R.id.mainContainer).tapOnScreen()
    }

    /** The server's earned and gift golds, which the gold history shows as earned. */
    private fun earnedGolds() = runBlocking { api.coreService.getUserWallet().data!!.wallet!!.let { it.earnedGolds + it.giftGolds } }

    @Test
    fun theNameAndSignAreReadAboveThePremiumOfferWhichOpensThePaywallUnpaid() {
        val profile = openProfile("profile-premium-offer@example.com")
        val premium = profile.binding.incProfilePremium.layoutPremium
        val offer = Rect().also { premium.getGlobalVisibleRect(it) }
        for (text in listOf(profile.binding.tvName, profile.binding.tvCategories)) {
            text.assertReadOnScreen()
            assertFalse("${text.text} lies under the premium offer", Rect().also { text.getGlobalVisibleRect(it) }.intersect(offer))
        }
        profile.binding.incProfilePremium.tvUpgrade.assertReadOnScreen()
        profile.binding.root.screenshot("profile")

        premium.tapOnScreen()
        val paywall = shownAs<SubsPageFragment>()
        paywall.requireView().findViewById<TextView>(R.id.tvYearlyTitle).assertReadOnScreen()
        paywall.requireView().findViewById<View>(R.id.imgClose).tapOnScreen()
        // Nothing was bought: the profile still offers premium at the classic level.
        val back = shownAs<ProfileFragment>()
        back.binding.incProfilePremium.tvUpgrade.assertReadOnScreen()
        assertEquals(R.drawable.ic_profile_level_classic, shadowOf(back.binding.imgUserLevel.drawable).createdFromResId)
    }

    @Test
    fun theProfileInfoOpensTheMembershipLevelsWhoseUpgradeOpensThePaywall() {
        val profile = openProfile("profile-membership@example.com")
        profile.binding.lnProfileInfo.tapOnScreen()
        val levels = shownAs<MembershipLevelFragment>().requireView()
        val list = levels.findViewById<RecyclerView>(R.id.rvMainMembership)
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<TextView>(R.id.tvMembershipFortuneListTitle).assertReadOnScreen()
        val firstRow = waitFor { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvMembershipFortuneList).getChildAt(0) }
        firstRow.findViewById<TextView>(R.id.tvItemTitle).assertReadOnScreen()
        firstRow.findViewById<TextView>(R.id.tvItemMembership).assertReadOnScreen()
        levels.screenshot("profile-membership")

        levels.findViewById<View>(R.id.btnUpgrade).tapOnScreen()
        shownAs<SubsPageFragment>().requireView().findViewById<TextView>(R.id.btnJoinText).assertReadOnScreen()
    }

    @Test
    fun theStatisticsAreSharedAsAPicture() {
        val profile = openProfile("profile-stats@example.com")
        // The sheet opens at once; the picture of the statistics is taken a second later, while the tap settles.
        profile.binding.incProfileStats.imgShare.tapOnScreen()
        val sheet = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        assertEquals(profile.getString(R.string.profileStats), sheet.findViewById<TextView>(R.id.tvHarmonyShareTitle).assertReadOnScreen())
        sheet.findViewById<View>(R.id.imgThreePoints).tapOnScreen()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
    }

    /** A tap as quick as a finger gives it: down and up where the screen shows the view, then a fifth of a second. */
    private fun View.quickTap() {
        touchOnScreen(MotionEvent.ACTION_DOWN)
        touchOnScreen(MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun aShareOptionTappedAtOnceSharesThePictureOfTheStatistics() {
        val profile = openProfile("profile-stats-at-once@example.com")
        // The option is tapped well within the second the sheet waits before it pictures the statistics.
        profile.binding.incProfileStats.imgShare.quickTap()
        val sheet = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        sheet.findViewById<View>(R.id.imgThreePoints).quickTap()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/jpeg", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun theAccountSwitchListsThisDevicesAccountsAndSignsOutToTheChosenOne() {
        // Two accounts signed in on this device, the second one now.
        api.preferences.deviceId = "device-account-switch"
        api.signIn("switch-first@example.com")
        val profile = openProfile("switch-second@example.com")
        // The device's accounts come with the profile; the switch opens once they are in.
        val core = ViewModelProvider(main)[CoreMainViewModel::class.java]
        waitUntil { core.getDeviceAccountsResponse.value != null }
        profile.binding.changeAccount.tapOnScreen()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val sheet = dialog.getCustomView()
        sheet.findViewById<TextView>(R.id.tvChangeAccountTitle).assertReadOnScreen()
        val rows = sheet.findViewById<RecyclerView>(R.id.rvDeviceAccount)
        waitUntil { rows.childCount == 2 }
        // Each with its last log-in, as the sheet writes the server's time.
        (0 until 2).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvLastLoginInfo).text.toString() }
            .forEach { assertTrue(it, it.matches(Regex(".* \\d\\d\\.\\d\\d\\.\\d{4} - \\d\\d:\\d\\d"))) }
        val first = (0 until 2).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvAccountEmail).text.toString() == "switch-first@example.com" }
        first.findViewById<TextView>(R.id.tvAccountEmail).assertReadOnScreen()
        sheet.screenshot("profile-account-switch")

        first.tapOnScreen()
        sheet.findViewById<TextView>(R.id.btnAccountSelect).tapOnScreen()
        // Signed out of this account, the chosen account's sign-in kept, and the app started again.
        var started: String? = null
        idleUntil { started = shadowOf(main).nextStartedActivity?.component?.className; started != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        assertEquals("email", api.preferences.setAccountLoginType)
        assertFalse(api.preferences.isUserSignedIn)
    }

    @Test
    fun sharingEarnsAGoldThatTheGoldHistoryShows() {
        // Both rows are switched on by remote config, as its console would.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isShareAndWinEnabled" to true, "isGoldHistoryEnabled" to true))
        waitUntil { defaults.isComplete }
        val profile = openProfile("profile-share@example.com")
        val earnedBefore = earnedGolds()
        tapRow(profile, R.string.profileShareAndWinTitle)
        val share = shownAs<ShareAndWinFragment>()
        // The server's resources to share, one page each.
        val pages = share.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpShareWin)
        waitUntil { pages.adapter?.itemCount == 2 }
        // The page shows its resource's picture, which the server serves at its own address.
        waitUntil { pages.findViewById<ImageView>(R.id.imgShareWin)?.drawable != null }
        share.requireView().findViewById<TextView>(R.id.tvShareWin).assertReadOnScreen()
        share.requireView().screenshot("profile-share-and-win")

        share.requireView().findViewById<View>(R.id.imgMoreShare).tapOnScreen()
        val chooser = shadowOf(main).nextStartedActivityForResult
        // Back from the share sheet: the share is reported and the server's answer (a gold earned)
        // stores the time of this week's share.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        waitUntil { api.preferences.lastShareAndWinTime != null }
        share.requireView().findViewById<View>(R.id.imgBackShare).tapOnScreen()

        // Following on TikTok, from the follow-and-win row opened, earns a gold when the user comes back.
        tapRow(shownAs(), R.string.profileFollowAndWinTitle)
        val rows = shownAs<ProfileFragment>().binding.creditRecyclerView
        waitFor { rows.descendants.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == main.getString(R.string.profileFollowTiktokTitle) } }.tapOnScreen()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitUntil { earnedGolds() == earnedBefore + 2 }

        shownAs<ProfileFragment>().binding.incProfileDetail.layoutGoldHistory.tapOnScreen()
        val wallet = shownAs<UserWalletFragment>().requireView()
        assertEquals(earnedBefore + 2, earnedGolds(), 0.0)
        val shown = String.format(Locale.ENGLISH, "%,.1f", earnedGolds())
        val earned = wallet.findViewById<TextView>(R.id.tvCoinCountEarned)
        waitUntil { earned.text.toString() == shown }
        assertEquals(shown, earned.assertReadOnScreen())
        wallet.findViewById<View>(R.id.layoutEarnedGold).findViewById<TextView>(R.id.goldHistoryGiftGoldsTitle).assertReadOnScreen()
        wallet.findViewById<TextView>(R.id.tvCoinCountExpress).assertReadOnScreen()
        wallet.findViewById<TextView>(R.id.goldHistoryGoldExpressTitle).assertReadOnScreen()
        wallet.screenshot("profile-gold-history")
        wallet.findViewById<View>(R.id.imgBack).tapOnScreen()
        shownAs<ProfileFragment>()
    }

    @Test
    fun theTwitterShareOfShareAndWinCarriesThePagesPicture() {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isShareAndWinEnabled" to true))
        waitUntil { defaults.isComplete }
        tapRow(openProfile("profile-share-twitter@example.com"), R.string.profileShareAndWinTitle)
        // A device runs one app a process; this JVM runs many tests, and the Facebook SDK kept the first one's cache folder.
        com.facebook.FacebookSdk.setCacheDir(main.cacheDir)
        val share = shownAs<ShareAndWinFragment>().requireView()
        waitUntil { share.findViewById<ImageView>(R.id.imgShareWin)?.drawable != null }
        // A second on the page, while its picture is also loaded for sharing.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        share.findViewById<View>(R.id.imgTwitterShare).tapOnScreen()
        val send = shadowOf(main).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        val picture = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertNotNull(main.contentResolver.openInputStream(picture).use { android.graphics.BitmapFactory.decodeStream(it) })
    }

    @Test
    fun thePromoCodeRowOpensAFieldThatTakesTheCode() {
        // The row is switched on by remote config; the code's length is left unset.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_promo_code_v2" to true))
        waitUntil { defaults.isComplete }
        tapRow(openProfile("profile-promo@example.com"), R.string.profilePromoCode)
        val field = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<EditText>(R.id.editTextPromoCode)
        field.setText("WELCOME5")
        assertEquals("WELCOME5", field.assertReadOnScreen())
    }

    @Test
    fun aRewardedAdThatDoesNotLoadEndsFailedWithoutGold() {
        val profile = openProfile("profile-watch-ad@example.com")
        // Offline: the SDK answers each load at once with "no network" (-1009) and reaches no host.
        api.goOffline()
        val golds = api.preferences.totalCredits
        tapRow(profile, R.string.profileWatchAndWinTitle)
        // The waiting overlay covers the profile while the ad loads.
        assertNotNull(profile.adWaitingView?.parent)

        // No ad loads: AdsManager retries four times (2, 4, 8 and 16 s apart), then reports FAILED.
        idleUntil { profile.adStatusType == AdStatusType.FAILED }
        assertEquals(AdStatusType.FAILED, profile.adStatusType)
        assertNull(profile.adWaitingView)
        // Nothing was watched: no reward asked for, the row stays open for another try.
        assertNull(api.preferences.lastRewardedAdWatchTimeHour)
        assertEquals(golds, api.preferences.totalCredits)
    }
}
