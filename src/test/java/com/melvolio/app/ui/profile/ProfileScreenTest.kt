package com.melvolio.app.ui.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.idleUntil
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.domain.coreUseCase.UserProfileUseCase
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.profile.edit.ProfileEditFragment
import com.melvolio.app.ui.shareandwin.ShareAndWinFragment
import com.melvolio.app.ui.subs.SubsPageFragment
import com.melvolio.app.ui.userwallet.UserWalletFragment
import com.melvolio.app.util.Resource
import com.melvolio.app.util.enums.AdStatusType
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile tab in the started app: it shows the profile the server holds and shows an edit
 * again; its premium offer opens the paywall; its share-and-win row earns a gold the gold history
 * shows; its "watch an ad" row asks AppLovin MAX (the real SDK) for a rewarded ad, which does not
 * load, and ends as the screen handles that.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @get:Rule
    val api = RestApiRule()

    private lateinit var host: NavHostFragment

    /** Signs in, stores the server's profile as the login screen does, and opens the profile by the main screen's account button. */
    private fun openProfile(email: String): ProfileFragment {
        api.signIn(email)
        val profile = runBlocking { (UserProfileUseCase(CoreUserRepository(api.coreService, api.networkUtils))().first() as Resource.Success).data!!.data!! }
        api.preferences.userProfile = profile
        api.preferences.userLevel = profile.userLevel
        api.preferences.userID = profile.id.toString()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.imageBtnAccount)?.takeIf { it.isShown } }.tapOnScreen()
        return waitFor { (activity.shown() as? ProfileFragment)?.takeIf { it.view != null } }.also { host = it.requireParentFragment() as NavHostFragment }
    }

    /** The server's earned and gift golds, which the gold history shows as earned. */
    private fun earnedGolds() = runBlocking { api.coreService.getUserWallet().data!!.wallet!!.let { it.earnedGolds + it.giftGolds } }

    /** Taps the row of the profile's "earn gold" list that has this title. */
    private fun tapRow(profile: ProfileFragment, title: Int) {
        val rows = profile.binding.creditRecyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val row = (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it) }
            .single { (it.itemView.findViewById<TextView>(R.id.tvTitle)).text == profile.getString(title) }
        row.itemView.findViewById<View>(R.id.mainContainer).performClick()
    }

    @Test
    fun theProfileShowsWhatTheServerHoldsAndAnEditIsShownAgain() {
        val profile = openProfile("profile-tab@example.com")
        // A new user: no name or age yet, the classic level, the premium offer shown.
        assertEquals("", profile.binding.tvName.text.toString())
        assertEquals(R.drawable.ic_profile_level_classic, shadowOf(profile.binding.imgUserLevel.drawable).createdFromResId)
        assertEquals(View.VISIBLE, profile.binding.incProfilePremium.layoutPremium.visibility)

        profile.binding.imgBtnEdit.performClick()
        val edit = waitFor { host.childFragmentManager.primaryNavigationFragment as? ProfileEditFragment }
        edit.binding.editTextName.setText("Selin")
        edit.binding.editTextSurname.setText("Kaya")
        val birth = LocalDate.now().minusYears(30).minusDays(3)
        edit.binding.editTextBirthday.setText(birth.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        edit.binding.btnSave.performClick()

        // Saved, read back from the server, and the profile shows it: name, age, initials.
        val shown = waitFor { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.takeIf { it.view != null } }
        val age = Period.between(birth, LocalDate.now()).years
        assertEquals("Selin, $age", shown.binding.tvName.text.toString())
        assertEquals("SK", shown.binding.tvShortName.text.toString())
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

    @Test
    fun sharingEarnsAGoldThatTheGoldHistoryShows() {
        // Both rows are switched on by remote config, as its console would.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isShareAndWinEnabled" to true, "isGoldHistoryEnabled" to true))
        waitUntil { defaults.isComplete }
        val profile = openProfile("profile-share@example.com")
        val earnedBefore = earnedGolds()
        tapRow(profile, R.string.profileShareAndWinTitle)
        val share = waitFor { host.childFragmentManager.primaryNavigationFragment as? ShareAndWinFragment }
        // The server's resources to share, one page each.
        waitUntil { share.requireView().findViewById<ViewPager2>(R.id.vpShareWin).adapter?.itemCount == 2 }

        share.requireView().findViewById<View>(R.id.imgMoreShare).performClick()
        val activity = share.requireActivity()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // Back from the share sheet: the share is reported and the server's answer (a gold earned)
        // stores the time of this week's share.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        waitUntil { api.preferences.lastShareAndWinTime != null }
        share.requireView().findViewById<View>(R.id.imgBackShare).performClick()
        val back = waitFor { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.takeIf { it.view != null } }

        back.binding.incProfileDetail.layoutGoldHistory.performClick()
        val wallet = waitFor { host.childFragmentManager.primaryNavigationFragment as? UserWalletFragment }
        val view = waitFor { wallet.view }
        assertEquals(earnedBefore + 1, earnedGolds(), 0.0)
        val shown = String.format(Locale.ENGLISH, "%,.1f", earnedGolds())
        waitUntil { view.findViewById<TextView>(R.id.tvCoinCountEarned).text.toString() == shown }
        assertEquals(shown, view.findViewById<TextView>(R.id.tvCoinCountEarned).text.toString())
    }

    @Test
    fun thePremiumOfferOpensThePaywallAndItsCrossClosesItUnpaid() {
        val profile = openProfile("profile-premium-offer@example.com")
        profile.binding.incProfilePremium.layoutPremium.performClick()
        val paywall = waitFor { host.childFragmentManager.primaryNavigationFragment as? SubsPageFragment }
        waitFor { paywall.view }.findViewById<View>(R.id.imgClose).performClick()
        val back = waitFor { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.takeIf { it.view != null } }
        // Nothing was bought: the profile still offers premium at the classic level.
        assertEquals(View.VISIBLE, back.binding.incProfilePremium.layoutPremium.visibility)
        assertEquals(R.drawable.ic_profile_level_classic, shadowOf(back.binding.imgUserLevel.drawable).createdFromResId)
    }
}
