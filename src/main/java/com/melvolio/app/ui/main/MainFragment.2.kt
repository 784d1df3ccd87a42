package com.melvolio.app.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.model.api.DeviceAccountModel
import com.melvolio.app.model.config.CountDownPremiumOffer
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.UserProfileData
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.popup.PremiumOfferRemainingTime
import com.melvolio.app.util.ChangeAccountDialogType
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.BottomNavigationButton
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.minutesDifferenceBetweenDate
import com.melvolio.app.util.secondsDifferenceBetweenDate
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    internal lateinit var binding: FragmentMainBinding

    private var isShowCustomAd: Boolean = false
    internal var isShowLoadingAd: Boolean = false
    private var melvolioAdView: MelvolioAdView? = null
    private var lp: ConstraintLayout.LayoutParams? = null
    internal var adWaitingView: AdWaitingView? = null
    private var options: NavOptions? = null
    private var deviceAccountList: ArrayList<DeviceAccountModel>? = null
    private var isGuestFlowActive = false

    private fun checkNotificationPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {

            }

            else -> {
                openNotificationPopup()
            }
        }
    }

    private fun addWaitingAdUI() {
        isShowLoadingAd = true
        // Drops any earlier waiting view first, so only one is on screen.
        removeWaitingView()
        var isWaitingClosed = false
        viewModel.navigateToBottom(false)
        viewModel.navigateToHeaderAll(false)
        // The guard lets the close callback restore the bottom bar and header only once, even if
        // AdWaitingView invokes it more than once.
        adWaitingView = AdWaitingView(requireContext(), null, {
            if (!isWaitingClosed) {
                isWaitingClosed = true
                removeWaitingView()
                viewModel.navigateToBottom(true)
                viewModel.navigateToHeaderAll(true)
            }
        }, viewModel.preferenceStorage.adloadingTimeoutSeconds)

        // ViewGroup.addView throws if the view already has a parent.
        if (adWaitingView?.parent != null)
            (adWaitingView?.parent as ViewGroup).removeView(adWaitingView)
        binding.mainActivityLayout.addView(adWaitingView, lp)
    }

    private fun calculateRemainingTimeForPremiumOffer(currentDate: String, showingTime: Int): Int {
        val timeDiff = secondsDifferenceBetweenDate(currentDate, viewModel.preferenceStorage.firstShowTimePremiumOffer)
        // Seconds left of the countdown. For example, showingTime 900 with the offer first shown
        // 300 seconds ago gives 600.
        return showingTime - timeDiff.toInt()
    }

    // Starts a new countdown or returns the time left of the one already running.
    private fun checkShowTimeForPremiumOffer(
        showingTime: Int,
        hour: Int?,
        isGetCountDownFromFalad: Boolean,
    ): PremiumOfferRemainingTime {
        val currentDate = getCurrentDate("yyyy-MM-dd HH:mm:ss")
        val minuteDiff = minutesDifferenceBetweenDate(currentDate, viewModel.preferenceStorage.lastShowTimePremiumOffer)
        // Both timestamps are stamped only in the else branch below, which starts a fresh
        // countdown. Any stored start time, or a last show within the frequency window (default 72
        // hours, as minutes) when the request does not come from falad, leads to the
        // resume-or-hide branch instead.
        return if (!viewModel.preferenceStorage.firstShowTimePremiumOffer.isNullOrEmpty() || (minuteDiff <= (hour ?: 72) * 60 && minuteDiff > 0 && !isGetCountDownFromFalad)) {
            // Resumes only while the seconds since the first show are under showingTime, or always
            // when the request comes from falad.
            if (!viewModel.preferenceStorage.firstShowTimePremiumOffer.isNullOrEmpty() && (secondsDifferenceBetweenDate(currentDate, viewModel.preferenceStorage.firstShowTimePremiumOffer) < showingTime || isGetCountDownFromFalad)) {
                val calculatingRemainingTime = calculateRemainingTimeForPremiumOffer(currentDate, showingTime)
                PremiumOfferRemainingTime(true, calculatingRemainingTime)
            } else {
                PremiumOfferRemainingTime(false, null)
            }
        } else {
            viewModel.preferenceStorage.firstShowTimePremiumOffer = currentDate
            viewModel.preferenceStorage.lastShowTimePremiumOffer = currentDate
            PremiumOfferRemainingTime(true, showingTime)
        }
    }

    private fun checkShowSocialOnboarding(): Boolean {
        // Always true until the first-time flag is set. After that, it is true only while the
        // other-time flag is unset and isEveryOtherDay holds.
        return if (!viewModel.preferenceStorage.isFirtsTimeShowSocialOnboarding) true else !viewModel.preferenceStorage.isOtherTimeShowSocialOnboarding && isEveryOtherDay()
    }


    private fun checkShowCountdownPremiumOffer(countDownPremiumOffer: CountDownPremiumOffer?, isGetCountDownFromFalad: Boolean): PremiumOfferRemainingTime {
        // Config remainingTime is in minutes and becomes seconds here; the default of 15 gives
        // 900.
        val showingTime = (countDownPremiumOffer?.remainingTime ?: 15) * 60
        return if (countDownPremiumOffer?.isActive == true) {
            if (viewModel.preferenceStorage.isShowPaywall) {
                // The paywall flag is consumed by this check, so the next non-falad call returns
                // not-shown until the flag is set again.
                viewModel.preferenceStorage.isShowPaywall = false
                checkShowTimeForPremiumOffer(showingTime, countDownPremiumOffer.frequency, isGetCountDownFromFalad)
            } else {
                if (isGetCountDownFromFalad) {
                    checkShowTimeForPremiumOffer(showingTime, countDownPremiumOffer.frequency, isGetCountDownFromFalad)
                } else PremiumOfferRemainingTime(false, null)
            }
        } else PremiumOfferRemainingTime(false, null)
    }

    private fun closeCustomAd() {
        isShowCustomAd = false;
        melvolioAdView?.let {
            binding.mainActivityLayout.removeView(it)
            // Cleared after removal so a repeated close does not try to remove the view again.
            melvolioAdView = null
        }
        removeWaitingView()
        viewModel.navigateToBottom(true)
        viewModel.navigateToHeaderAll(true)
    }

    private fun bottomNavigationButtonPerformClick(buttonIndex: Int) {
        // The waiting overlay is removed before switching tabs.
        removeWaitingView()
        (binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView)[buttonIndex].performClick()
    }

    private fun checkPremiumAccount(): Boolean {
        // True only for a non-premium user with more than one device account, at least one of
        // which is premium.
        return viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value && (deviceAccountList?.size ?: 0) > 1 && deviceAccountList?.any { it.isPremium } == true
    }

    private fun checkedDailyFreeGold(): Boolean {
        var showCountDownPopupPage: Boolean
        val dailyFreeGoldCount = viewModel.creditManager.getDailyFreeGoldCount()
        // The popup is due once the daily free gold count reaches 3 and has not yet been shown.
        // Falling below 3 clears the shown flag, so it can appear again the next time the count
        // reaches 3.
        if (dailyFreeGoldCount >= 3.0 && !viewModel.preferenceStorage.isShowDailyChangeAccount) {
            showCountDownPopupPage = true
        } else {
            if (dailyFreeGoldCount < 3.0) {
                viewModel.preferenceStorage.isShowDailyChangeAccount = false
            }
            showCountDownPopupPage = false
        }

        return showCountDownPopupPage
    }

    private fun changeAccountPopup() {
        if (!viewModel.preferenceStorage.checkNotShow) {
            if (checkedDailyFreeGold()) {
                // Marked shown before opening, so later calls skip the dialog until the count
                // drops below 3.
                viewModel.preferenceStorage.isShowDailyChangeAccount = true
                openChangeAccountDialog(ChangeAccountDialogType.PREMIUM, deviceAccountList)
            }

        }
    }

    private fun checkedUserProfileHoroscopeInfo(food: ProductType?) {
        viewModel.fortuneSendType.value = food
        isGuestFlowActive = guestManager.isGuestFlowActive()
        // The profile is taken from the first non-null source in this order: stored preference,
        // last response data, live profile, then the cached userProfileData.
        val userProfile = coreMainViewModel.preferenceStorage.userProfile
            ?: (coreMainViewModel.userProfileResponse.value as? UserProfileResponse)?.data
            ?: (coreMainViewModel.userProfile.value as? UserProfileData)
            ?: coreMainViewModel.userProfileData

        when {
            // Guests leave before any navigation; fortuneSendType is already set above for
            // whatever flow follows.
            isGuestFlowActive -> return
            viewModel.preferenceStorage.isUserSignedIn != true -> {
                findNavController().navigate(R.id.login_fragment, null, null)
            }

            else -> when (UserValidation.userProfileValidation(userProfile)) {
                ValidationType.NOT_COMPLETED -> {
                    findNavController().navigate(R.id.fortune_input, null, options)
                }

                ValidationType.FAILED -> {
                    findNavController().navigate(R.id.complete_profile, null, options)
                }

                else -> when (food) {
                    ProductType.CREATE_NEW_FORTUNE -> openChatBot()
                    ProductType.NATAL_INTERPRETATION -> openAstrology("NATAL")
                    ProductType.SYNASTRY_INTERPRETATION -> openCompatibility()
                    ProductType.BIORHYTHM_READING -> openBiorhythm()
                    ProductType.PALM_READING -> openPalmSend()
                    ProductType.BIRD_DIVINATION -> openMolybdomancy()
                    ProductType.TRANSIT_INTERPRETATIONS -> openAstrology("TRANSIT")
                    ProductType.UNITY_GAME -> openUnityGame()
                    ProductType.DREAM_INTERPRETATION -> findNavController().navigate(
                        R.id.dreamGenieAnimationFragment,
                        null,
                        null
                    )

                    ProductType.GENIE_BOT -> openChatBot("GENIE_BOT")
                    else -> Unit
                }
            }
        }
    }

    // Returns true when the profile's device info doesn't match this device and app version.
    private fun checkDeviceInfo(deviceAccountModelList: UserProfileData): Boolean {
        val deviceId = coreMainViewModel.preferenceStorage.deviceId
        val devicePushToken = coreMainViewModel.preferenceStorage.devicePushToken
        val userId = coreMainViewModel.preferenceStorage.userProfile?.id
        val activityVersion = deviceAccountModelList.deviceInfo?.os
        val sdkVersion = deviceAccountModelList.deviceInfo?.osVersion
        val deviceVersion = Build.VERSION.RELEASE
        val versionCode = deviceAccountModelList.deviceInfo?.appVersion
        // This constant is compared with the server-reported appVersion; any other value makes
        // checkDeviceInfo return true.
        val appVersion = 967
        // Returns true when deviceInfo is missing or any field differs. A match needs a non-empty
        // local deviceId and push token, the same user id, and the same OS release and app
        // version. An empty server token counts as a match.
        return deviceAccountModelList.deviceInfo == null || !(deviceId == deviceAccountModelList.deviceId && (deviceAccountModelList.deviceToken.isNullOrEmpty() || devicePushToken == deviceAccountModelList.deviceToken) && userId == deviceAccountModelList.id && !deviceId.isNullOrEmpty() && !devicePushToken.isNullOrEmpty() && userId != null && activityVersion != null && sdkVersion != null && sdkVersion == deviceVersion && versionCode != null && versionCode == appVersion)

    }

    private fun checkSoftUpdate() {
        // The soft-update flag is cleared after it is read, so it applies once.
        if (coreMainViewModel.preferenceStorage.softUpdate)
            coreMainViewModel.preferenceStorage.softUpdate = false
    }

    internal fun addCustomAdView(view: CustomReklamData) {
        viewModel.navigateToBottom(false)
        viewModel.navigateToHeaderAll(false)
        // Showing the custom ad clears the loading-ad flag, so the two states are not both set by
        // this path.
        isShowCustomAd = true
        isShowLoadingAd = false
        melvolioAdView = MelvolioAdView(requireContext(), null, object : MelvolioAdViewClick() {
            override fun buttonClick() {
                // The ad view is removed and navigation restored before the watched-ad reward
                // runs.
                closeCustomAd()
                getWatchedAd()
            }
        }, view)
        binding.mainActivityLayout.addView(melvolioAdView, lp)
        melvolioAdView?.sendEvent(viewModel.firebaseAnalyticsHelper, getAdType())
    }

    internal fun checkErrorReceipt() {
        val errorReceipt = viewModel.preferenceStorage.errorReceiptData
        if (!errorReceipt.isNullOrBlank()) {
            // The work runs on the main thread in GlobalScope, so it is not cancelled when this
            // fragment is destroyed.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    viewModel.checkErrorReceipt()
                }
            }
        }
    }

    internal fun checkSubErrorReceipt() {
        val lastReceipt = viewModel.preferenceStorage.lastReceiptData
        // Subscription receipts are rechecked only for signed-in users.
        if (!lastReceipt.isNullOrBlank() && viewModel.preferenceStorage.isUserSignedIn) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    viewModel.checkSubErrorReceipt()
                }
            }
        }
    }

    private fun alertFortuneCreate() {
        val createDialog = MaterialDialog(requireContext(), ModalDialog)
        createDialog.customView(R.layout.dialog_alert_error, scrollable = true, horizontalPadding = true)
        createDialog.show()
        val view = createDialog.getCustomView()
        view.findViewById<TextView>(R.id.textViewDetail).text = getString(R.string.unreadFortunesPopupInfo)
        view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.unreadFortunesPopupTitle)
        val tvNo = view.findViewById<TextView>(R.id.tvClose)
        tvNo.setOnClickListener {
            alertFortuneCreateDismiss(
                materialDialog = createDialog, view = it
            )
        }
        view.findViewById<TextView>(R.id.tvInbox).setOnClickListener {
            alertFortuneCreateOpenInbox(
                materialDialog = createDialog, this, view = it
            )
        }
    }

    private fun alertFortuneCreateDismiss(materialDialog: MaterialDialog, view: View) {
        materialDialog.dismiss()
    }

    private fun alertFortuneCreateOpenInbox(materialDialog: MaterialDialog, mainFragment: MainFragment, view: View) {
        materialDialog.dismiss()
        // The Inbox enum value is used as the child index in the bottom navigation menu view.
        mainFragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Inbox.value)
    }

}
