package com.melvolio.app.ui.main

import android.view.View
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.config.ReplaceableKey
import com.melvolio.app.model.coreApi.CoreLandingModel
import com.melvolio.app.model.coreApi.CoreLandingResponse
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.CustomReklamState
import com.melvolio.app.model.coreApi.UserConfigResponse
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import c9.b_2
import d2.g0_2
import dagger.hilt.android.AndroidEntryPoint
import hd.k_2
import java.util.ArrayList

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    companion object

    private var isShowRemaining = false
    private var isOpenedRemaining = false

    var customAdData: CustomReklamData? = null
    private var snackbar: k_2? = null
    private var options: g0_2? = null

    private var coreProductList: ArrayList<CoreLandingModel> = ArrayList()

    private var selectedProductType: ProductType? = null
    private var selectedProductDeeplink: String? = null
    private var availabilityList: ArrayList<FortuneModel>? = null

    private fun onViewCreatedCustomAdState(
        it: CustomReklamState?
    ) {
        if (it != null) {
            it.data?.let { customReklamResponse ->
                if ((customReklamResponse.customReklamDataList?.size ?: 0) > 0) {
                    // Only the first entry of the list is kept and published; later entries are
                    // ignored. An empty or missing list leaves the previous ad in place.
                    customAdData = customReklamResponse.customReklamDataList?.first()
                    viewModel.customAd.postValue(customAdData)
                }
            }
        }
    }

    /**
     * Same handling as the state above, registered from the profile observer below.
     */
    private fun onViewCreatedCustomAdStateNested(
        it: CustomReklamState?
    ) {
        if (it != null) {
            it.data?.let { customReklamResponse ->
                if ((customReklamResponse.customReklamDataList?.size ?: 0) > 0) {
                    customAdData = customReklamResponse.customReklamDataList?.first()
                    viewModel.customAd.postValue(customAdData)
                }
            }
        }
    }

    private fun onViewCreatedUserConfig(
        it: UserConfigResponse?
    ) {
        if (it != null) {
            it.data?.let {
                // Only a non-empty list overwrites the stored values, so an empty or null list
                // keeps what was saved before.
                if (!it.replaceableProperties.isNullOrEmpty() && (it.replaceableProperties?.size
                        ?: 0) > 0
                ) {
                    val gson = Gson()
                    val propertiesType = object : TypeToken<ArrayList<ReplaceableKey?>?>() {}.type
                    // The list is stored as a JSON string because preference storage holds plain
                    // values.
                    val values = gson.toJson(it.replaceableProperties, propertiesType)
                    viewModel.preferenceStorage.replaceableKeyValues = values.toString()
                }
            }
        }
    }

    private fun onViewCreatedPreferences(
        it: UserPreferencesResponse?
    ) {
        if (it != null) {
            coreMainViewModel.preferenceStorage.userPreferences = it.data?.preferences
            coreMainViewModel.preferenceStorage.useMyGoldDontShowAgain =
                it.data?.preferences?.useMyGoldDontShowAgain == true
        }
    }

    private fun onViewCreatedUserProfile(
        it: UserProfileResponse?
    ) {
        if (it != null) {
            getUserLevelControl()

            it.data?.let {
                if (checkDeviceInfo(it) || coreMainViewModel.preferenceStorage.missingDeviceInfo) {
                    deviceCheck()
                }
            }

            it.data?.let {
                it.id?.let {
                    setRevenueCatUserId(it.toString())
                }
            }

            // This flag is cleared before the landing request, so the landing reload and product
            // reset happen once per login, not on every profile emission.
            if (viewModel.preferenceStorage.isLoggedNow) {
                viewModel.preferenceStorage.isLoggedNow = false

                coreMainViewModel.preferenceStorage.productIsEnabled = null
                coreMainViewModel.postLanding(viewModel.preferenceStorage.activeLandingKey)
            }

            // The app restarts whenever this flag is false, so every later step in this method
            // only matters when it is true.
            if (!viewModel.preferenceStorage.isShowLanguageChoose) {
                LogoutProcess.restartApp(
                    requireContext(),
                    requireActivity(),
                    "changeLanguageLoggedUser"
                )
            }

            // Both flags are cleared before the page opens, so a repeated profile emission does
            // not open it twice.
            if (isShowRemaining) {
                isShowRemaining = false
                isOpenedRemaining = false

                openSendFortunePage(selectedProductType, selectedProductType.toString())
            }

            // A custom ad is requested only when none is held yet and the user is not premium.
            if (viewModel.customAd.value == null && !viewModel.preferenceStorage.isPremium) {
                customReklamViewModel.getCustomReklam()
                customReklamViewModel.customReklamResponse.observe(
                    viewLifecycleOwner,
                    ::onViewCreatedCustomAdStateNested
                )
            }

            if (isCheckNotifPerm()) {
                coreMainViewModel.preferenceStorage.checkNotificationPermission = true
                checkNotificationPermission()
            }
        }
    }

    private fun onViewCreatedSnackbarToggle(
        it: Boolean?
    ) {
        // A null value throws here, so this observer expects only true or false to be posted.
        if (it!!) {
            getSnackBar()
            snackbar?.l()
        } else {
            snackbar?.let { snackbar?.a(3) }
        }
    }

    private fun onViewCreatedProfileClick(
        it: View
    ) {
        if (viewModel.preferenceStorage.isUserSignedIn) {
            b_2.k(this@MainFragment).l(R.id.profileView, null, options)
        } else {
            viewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestHomepageProfileIconClick)
            b_2.k(this@MainFragment).l(R.id.login_fragment, null, options)
        }
    }

    private fun onViewCreatedSpeedResult(
        it: UserFortuneModel?
    ) {
        if (it != null) {
            // Posting null consumes the event; the null that comes back is skipped by the guard
            // above, so the sheet opens only once.
            viewModel.navigateToSpeed.postValue(null)
            getBottomSheetSpeed(it)
        }
    }

    private fun onViewCreatedDeeplinkResult(
        it: String?
    ) {
        if (it != null) {
            // Posting null consumes the event so it does not replay; the link is kept for use
            // after the popup or interstitial.
            viewModel.navigateToHomeInterstitial.postValue(null)
            selectedProductDeeplink = it

            if (viewModel.checkIsShowInterstitialPopup()) {
                showSubsTriggeredQuestionPopup()
            } else {
                showInterstitial()
            }
        }
    }

    private fun onStartLandingResult(
        it: CoreLandingResponse?
    ) {
        // The loading dialog is hidden even when the response or its data is null.
        viewModel.loadingDialogView.hide()

        if (it?.data != null) {
            coreProductList = it.data!!

            viewModel.preferenceStorage.adloadingTimeoutSeconds =
                viewModel.firebaseRemoteConfigDataSource.AdLoaderCounter()

            checkSoftUpdate()
        }
    }

    private fun onStartAvailabilityResult(
        it: UserAvailabilityResponse?
    ) {
        if (it != null) {
            if (it.data != null) {
                availabilityList = it.data!!
                // A missing "birth_chart" entry counts as disabled.
                viewModel.preferenceStorage.natalChartIsEnabled = viewModel.creditManager
                    .getSubProductInfoNewHome(
                        "birth_chart",
                        availabilityList
                    )?.isEnabled ?: false
            }
        }
    }

    private fun onStartLoadingHide(
        it: String?
    ) {
        // A null value leaves the dialog showing.
        if (it != null) {
            viewModel.loadingDialogView.hide()
        }
    }
}
