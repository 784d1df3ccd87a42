package com.melvolio.app.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.applovin.sdk.AppLovinSdk
import com.melvolio.app.BuildConfig
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.model.api.DeviceAccountModel
import com.melvolio.app.model.api.DeviceAccountResponse
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.api.TierRewardsData
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse
import com.melvolio.app.ui.reamingtime.ReamingViewModel
import com.melvolio.app.ui.success.FortuneSuccessViewModel
import com.melvolio.app.util.GoldSpendControlResultType
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.changeFont
import com.melvolio.app.util.differenceOfDays
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes
import com.google.android.material.snackbar.SnackbarContentLayout
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import dagger.hilt.android.AndroidEntryPoint
import hd.Snackbar
import u0.ContextHelper

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    var adMode: AdMode? = null

    private var snackbar: Snackbar? = null
    private var isGuestFlowActive = false
    private var selectedDeeplink: String? = null
    private val viewModelFortuneSuccess: FortuneSuccessViewModel by viewModels()
    private val reamingViewModel: ReamingViewModel by viewModels()
    private var deviceAccountList = arrayListOf<DeviceAccountModel>()
    private var selectedProductType: ProductType? = null
    private var productInfo: FortuneInfoModel? = null
    private var availabilityList = arrayListOf<FortuneModel>()
    lateinit var binding: FragmentMainBinding
    private var options: NavOptions? = null

    enum class AdMode {
        EXPRESS_MODE, FORTUNE_MODE, GIFTGOLD_MODE, REMAINING_MODE, HOME_INTERSTITIAL
    }

    private fun getMotivationalSelectedCategory(selectedMotivationalCategory: MotivationalCategoryData) {
        val action = MainFragmentDirections.mainToDailyMotivationFragment(
            selectedMotivationalCategory,
            productInfo
        )
        findNavController().navigate(action)
    }

    private fun getSnackBar() {
        snackbar = Snackbar.h(
            binding.mainActivityLayout,
            getString(R.string.badInternetConnection), -2
        ).also {
            it.j(Color.RED)
        }
        snackbar?.k(Color.WHITE)
        snackbar?.let {
            val tv = (it.i.getChildAt(0) as SnackbarContentLayout)
                .getActionView()
            tv.setTextColor(Color.WHITE)
        }
        snackbar?.let { changeFont(it) }
        snackbar?.i(getString(R.string.headerDone)) { onSnackBarDismissClick(this, it) }
    }

    /**
     * Entries are joined in reverse order, so [Gold 10, Premium 1] gives "1 <premium text>, 10
     * <gold text>". Any other reward type becomes an empty entry but still gets a separator.
     */
    private fun ArrayList<TierRewardsData>.getTierRewardsList(): String =
        asReversed().joinToString(", ") {
            val rewardType = it.rewardType?.trim()
            if (rewardType == "Gold") "${it.value} " + getString(R.string.cosmicmatch_leaderboard_coinbar)
            else if (rewardType == "Premium") "${it.value} " + getString(
                R.string.cosmicmatch_leaderboard_reward_premium3day
            )
            else ""
        }

    private fun getUserLevelControl() {
        // Premium users get the diamond and a 5-width yellow border. Everyone else gets no diamond
        // and a 0-width border.
        if (viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
            binding.imageViewDiamond.visibility = View.VISIBLE
            binding.imageViewDiamond.background =
                resources.getDrawable(R.drawable.ic_small_diamond)
            binding.imageBtnAccount.borderColor =
                ContextHelper.getColor(requireContext(), R.color.colorYellow)
            binding.imageBtnAccount.setBorderWidth(5)
        } else {
            binding.imageViewDiamond.visibility = View.GONE
            binding.imageBtnAccount.setBorderWidth(0)
        }
    }

    internal fun getWatchedAd() {
        // A null adMode falls back to the same path as FORTUNE_MODE.
        when (adMode) {
            AdMode.GIFTGOLD_MODE -> watchAdGiftGold()
            AdMode.FORTUNE_MODE -> watchAd()
            AdMode.EXPRESS_MODE -> watchAdExpress()
            AdMode.REMAINING_MODE -> watchAdRemaining()
            AdMode.HOME_INTERSTITIAL -> watchHomeInterstitial()
            else -> watchAd()
        }
    }

    private fun goldAnimation() {
        // The animation plays only when the stored last count is greater than the current
        // totalCredits, and then only after a 500 ms delay.
        if (viewModel.preferenceStorage.lastGoldCount > viewModel.preferenceStorage.totalCredits) {
            binding.rlLottieGold.visibility = View.VISIBLE
            binding.lottieViewGold.setAnimation(R.raw.gold_up_animation)
            Handler().postDelayed({ binding.lottieViewGold.g() }, 500)
        }
        // The baseline is updated whether or not the animation ran, so a given change can trigger
        // it at most once.
        viewModel.preferenceStorage.lastGoldCount = viewModel.preferenceStorage.totalCredits
    }

    private fun goldSpendControl(): GoldSpendControlResultType = GoldSpendManager.goldSpendControl(
        selectedProductType, coreMainViewModel, selectedDeeplink, availabilityList
    )

    /**
     * All three must hold: notification permission not granted, user signed in, and the permission
     * check not yet recorded.
     */
    private fun isCheckNotifPerm() = ContextHelper.checkSelfPermission(
        requireContext(),
        Manifest.permission.POST_NOTIFICATIONS
    ) != PackageManager.PERMISSION_GRANTED && coreMainViewModel.preferenceStorage.isUserSignedIn && !coreMainViewModel.preferenceStorage.isCheckNotificationPermission


    /**
     * The check is marked as done before the id test, so it counts as done even when userId is -1.
     */
    private fun isCheckUserIDForSocialOnboarding() {
        viewModel.preferenceStorage.checkUserIDForSocialOnboarding = true
        val userId = viewModel.preferenceStorage.userIDInt
        // A userId of -1 means there is no user id, and the stored flags and list are left
        // untouched.
        if (userId != -1) {
            if (viewModel.preferenceStorage.loggedUserIdsForSocialOnboarding != null) {
                val containsCheck =
                    viewModel.preferenceStorage.loggedUserIdsForSocialOnboarding?.contains(userId)
                // An unseen id resets the flag to false and is recorded; a recorded id sets it to
                // true. When the list is null, the id is added but the flag keeps its value.
                if (containsCheck == false) {
                    viewModel.preferenceStorage.firtsTimeShowSocialOnboarding = false
                    viewModel.preferenceStorage.addLoggedUserIdForSocialOnboarding(userId)
                } else if (containsCheck == true)
                    viewModel.preferenceStorage.firtsTimeShowSocialOnboarding = true
            } else {
                viewModel.preferenceStorage.addLoggedUserIdForSocialOnboarding(userId)
            }
        }
    }

    /**
     * This follows the same rules as isCheckUserIDForSocialOnboarding, applied to the welcome page
     * list and flag.
     */
    private fun isCheckUserIDForWelcomePage() {
        viewModel.preferenceStorage.checkUserIDForWelcomePage = true
        val userId = viewModel.preferenceStorage.userIDInt
        if (userId != -1) {
            if (viewModel.preferenceStorage.loggedUserIds != null) {
                val containsCheck =
                    viewModel.preferenceStorage.loggedUserIds?.contains(userId)
                if (containsCheck == false) {
                    viewModel.preferenceStorage.newWelcomeShowed = false
                    viewModel.preferenceStorage.addLoggedUserId(userId)
                } else if (containsCheck == true)
                    viewModel.preferenceStorage.newWelcomeShowed = true
            } else {
                viewModel.preferenceStorage.addLoggedUserId(userId)
            }
        }
    }


    private fun isEveryOtherDay(): Boolean {

        val lastTimeShowSocialOnboarding =
            viewModel.preferenceStorage.lastTimeShowSocialOnboarding

        val differenceOfDays = differenceOfDays(lastTimeShowSocialOnboarding)

        // A count of 0 needs at least 2 days since the last showing, 1 needs 4 and 2 needs 6. Once
        // the count reaches 3 this is always false. For example, count 1 with 3 days elapsed
        // returns false.
        return ((differenceOfDays >= 2 && viewModel.preferenceStorage.countShowSocialOnboarding == 0) || (differenceOfDays >= 4
                && viewModel.preferenceStorage.countShowSocialOnboarding == 1) || (differenceOfDays >= 6 && viewModel.preferenceStorage.countShowSocialOnboarding == 2)
                )
    }

    internal fun loginRevcat(userId: String) {
        Purchases.sharedInstance.logInWith(userId) { customerInfo, created ->
            val expirationDate = customerInfo.latestExpirationDate
            // Stores the latest expiration date as a string, or null when there is none.
            viewModel.preferenceStorage.latestExpirationDate =
                expirationDate?.toString()
        }
    }

    companion object {

        private fun onGoldAnimationFullScreenEnd(fragment: MainFragment) {
            fragment.binding.lottieCoinDrop.animate()?.cancel()
            fragment.binding.lottieCoinDrop.visibility = View.GONE
            // Cancelling and hiding come first. The fortune page opens only when a product type
            // has been selected.
            fragment.selectedProductType?.let { fragment.openFortunePage(it) }
        }

        private fun onUserWalletLoaded(fragment: MainFragment, it: UserWalletResponse?) {
            // Check if response is null
            it?.let { response ->
                // Check if data is null
                response.data?.let { data ->
                    // Check if wallet is null
                    data.wallet?.let { wallet ->
                        fragment.coreMainViewModel.creditManager.setWalletUser(wallet)
                        // totalGolds is stored as a float so it can be compared with
                        // lastGoldCount.
                        fragment.setCreditCount(wallet.totalGolds)

                        // Save to preferences
                        fragment.coreMainViewModel.preferenceStorage.totalCredits =
                            wallet.totalGolds.toFloat()

                        // Check if gold count changed
                        if (fragment.viewModel.preferenceStorage.lastGoldCount != fragment.viewModel.preferenceStorage.totalCredits) {
                            fragment.goldAnimation()
                        }
                    }
                }

                // Check if data is null for settings
                response.data?.let { data ->
                    // Check if settings is null
                    data.settings?.let { settings ->
                        // Process settings data

                        // Ad reward hour
                        fragment.coreMainViewModel.preferenceStorage.adRewardedHour =
                            settings.adWatchInterval ?: 15

                        // Remaining time
                        fragment.coreMainViewModel.kalanSure.postValue(settings.remainingTime)
                        fragment.coreMainViewModel.kalanSure.setValue(settings.remainingTime)
                        fragment.coreMainViewModel.preferenceStorage.remainingTime =
                            settings.remainingTime

                        // Ad fortune speed timer
                        fragment.coreMainViewModel.preferenceStorage.adFortuneSpeedTimerCredits =
                            settings.adFortuneSpeedTimer ?: 15

                        // User time reduce reward count left
                        fragment.coreMainViewModel.preferenceStorage.userTimeReduceRewardCountLeft =
                            settings.userTimeReduceRewardCountLeft ?: 10
                    }
                }
            }


        }

        private fun onSystemAppDefaultsLoaded(fragment: MainFragment, it: SystemAppDefaultsResponse?) {
            it?.let { response ->
                response.data?.let { data ->
                    data.fortuneCategories?.let { fortuneCategories ->
                        fragment.coreMainViewModel.fortuneAllCategory.postValue(fortuneCategories)
                    }
                }

                response.data?.let { data ->
                    data.kvkk?.let { kvkk ->
                        fragment.coreMainViewModel.kvvkModel.postValue(kvkk)
                        // The IYS popup is shown only for non-guest users when it is enabled
                        if (!fragment.isGuestFlowActive && fragment.viewModel.preferenceStorage.showIYSPopup) {
                            if (fragment.coreMainViewModel.kvvkModel.value?.isIYSEnabled == true) {
                                fragment.showIysPopup(kvkk)
                            }
                        }
                    }
                }
            }
        }

        private fun onDeviceAccountsLoaded(fragment: MainFragment, response: DeviceAccountResponse?) {
            if (response != null) {
                // A null response keeps the previous list instead of clearing it.
                fragment.deviceAccountList = response.data
            }
        }

        private fun onGoldIconClick(
            fragment: MainFragment,
            view: View
        ) {
            fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.HomepageGoldIcon240522.eventName,
                "MainFragment",
                Events.HomepageGoldIcon240522.eventAdjustId
            )
            // Signed-in premium users get the purchase sheet and other signed-in users get the
            // paywall. Guests are logged and sent to the login flow.
            if (fragment.viewModel.preferenceStorage.isUserSignedIn) {
                if (fragment.viewModel.preferenceStorage.isPremium)
                    fragment.openPurchaseBottomSheet(Events.GoldDrawerBuyGoldSuccess)
                else {
                    fragment.viewModel.setIsShowPaywall()
                    fragment.findNavController().navigate(
                        R.id.subsPageFragment,
                        null,
                        fragment.options
                    )
                }
            } else {
                fragment.viewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestHomepageGoldIconClick)
                fragment.viewModel.navigateToFortuneCategory("login")
            }
        }


        private fun onMediationDebuggerClick(
            fragment: MainFragment,
            view: View
        ) {
            // The mediation debugger opens only in the debug flavor.
            if (BuildConfig.DEBUG_FLAVOR) {
                AppLovinSdk.getInstance(fragment.requireContext())
                    .showMediationDebugger()
            }
        }


        private fun onSnackBarDismissClick(fragment: MainFragment, it: View?) {
            fragment.snackbar?.a(3)
        }

    }

}
