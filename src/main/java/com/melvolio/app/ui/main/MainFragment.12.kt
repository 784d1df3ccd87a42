package com.melvolio.app.ui.main

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.Products
import com.melvolio.app.util.enums.UIMode
import com.melvolio.app.util.enums.UserTypes
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Home screen. All five view models are scoped to the R.id.main navigation graph, so other
 * fragments in that graph share these instances and their cached responses.
 */
class MainFragment : Hilt_MainFragment() {
    val viewModel : MainViewModel by navGraphViewModels(R.id.main)
    val coreMainViewModel: CoreMainViewModel by navGraphViewModels(R.id.main)
    val premiumViewModel: PremiumViewModel by navGraphViewModels(R.id.main)
    private val viewModelFortuneSuccess : FortuneSuccessViewModel by navGraphViewModels(R.id.main)
    private val customReklamViewModel : CustomReklamViewModel by navGraphViewModels(R.id.main)
    private lateinit var binding: FragmentMainBinding
    private var selectedDeeplink: String? = null
    /**
     * Records which flow requested the current ad, so that the WATCHED status can grant the
     * matching reward. It is reset to null after a WATCHED status is handled.
     */
    private var adMode: AdMode? = null
    private var adStatusType: AdStatusType? = null
    private var isOpenedRemaining = false
    private var isShowCustomAd = false
    private var isShowLoadingAd = false
    private var slideInBottom: NavOptions? = null
    private var options: NavOptions? = null
    private var isGuestFlowActive = false
    lateinit var guestManager: GuestManager
    private var availabilityList: ArrayList<FortuneModel>? = null
    private var adWaitingView : AdWaitingView? = null
    private var customAdData: CustomReklamData? = null
    private var selectedProductType: ProductType? = null

    enum class AdMode {
        EXPRESS_MODE,
        FORTUNE_MODE,
        GIFTGOLD_MODE,
        REMAINING_MODE,
        HOME_INTERSTITIAL
    }

    override fun onStart() {
        super.onStart()

        viewModel.navigateToHeaderAll(true)

        guestManager = GuestManager(viewModel.preferenceStorage)

        isGuestFlowActive = guestManager.isGuestFlowActive

        // Availability is refetched when nothing is cached or a refresh was flagged. The flag is
        // cleared before the request, so one flag set causes one request. Otherwise the cached
        // list is reused.
        if (coreMainViewModel.availabilityResponse.value?.data == null || coreMainViewModel.preferenceStorage.isNecessaryUpdateAvailability) {
            coreMainViewModel.preferenceStorage.isNecessaryUpdateAvailability = false
            coreMainViewModel.getAvailability()
        } else {
            coreMainViewModel.availabilityList.value?.data?.let {
                availabilityList = it
            }
        }

        if (coreMainViewModel._getUserProfileResponse.value?.data == null || coreMainViewModel.preferenceStorage.isUpdateProfile) {
            // While isOpenedRemaining is true, isUpdateProfile is left set, so the profile refresh
            // stays pending until a later start.
            if(!isOpenedRemaining) {
                coreMainViewModel.preferenceStorage.isUpdateProfile = false
                coreMainViewModel.getUserProfile()
            }
        }

        if (coreMainViewModel._getUserPreferencesResponse.value == null) {
            coreMainViewModel.getUserPreferences()
        }

        if (coreMainViewModel.userConfigResponse.value?.data == null) {
            coreMainViewModel.getUserConfig()
        }

        coreMainViewModel.availabilityResponse.observe(viewLifecycleOwner) { result ->
            result?.let { response ->
                response.data?.let {
                    availabilityList = it
                }
            }
        }

        coreMainViewModel.availabilityErrorMessage.observe(viewLifecycleOwner) { }

        coreMainViewModel.landingResponse.observe(viewLifecycleOwner) { messageLanding ->
            messageLanding?.let { responseLanding ->

                if(viewModel.preferenceStorage.isFirstTimeLogin && responseLanding.showAdsButton == true && viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value) {
                    // The flag is cleared before navigating, so this popup is shown at most once
                    // per first login.
                    viewModel.preferenceStorage.isFirstTimeLogin = false

                    adMode = AdMode.REMAINING_MODE
                    lifecycleScope.launch {
                        findNavController().navigate(R.id.fortuneRemainingPopup, null, slideInBottom)
                    }
                }

                // The interstitial loaded here runs with adMode null, so its WATCHED status takes
                // the fallback branch and grants no reward.
                if(responseLanding.isWatch == true) {
                    adMode = null
                    MainApplication.instance?.adsManager?.loadHomeInterstitialAd(childFragmentManager, Products.HOME_INTERSTITIAL, true)
                }

                val isShow = responseLanding.showAdsButton
                val rewardCount = responseLanding.validDailyRewardNum
                val isOpenGiftGoldDialog = viewModel.isOpenGiftGoldDialog
                // A null validDailyRewardNum counts as 0. isOpenGiftGoldDialog is cleared when the
                // animation ends or is cancelled, so the overlay plays once while this view model
                // lives.
                if (isShow == true
                    && (rewardCount ?: 0) > 0
                    && viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value
                    && isOpenGiftGoldDialog
                ) {
                    binding.rlLottieGold.setVisibility(View.VISIBLE)
                    binding.animationView.playAnimation()
                    binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            binding.rlLottieGold.setVisibility(View.GONE)
                            viewModel.isOpenGiftGoldDialog = false

                            adMode = AdMode.GIFTGOLD_MODE
                            lifecycleScope.launch {
                                findNavController().navigate(R.id.giftGoldDialogRewardedFragment, null, slideInBottom)
                            }
                        }

                        // Cancelling still opens the reward dialog, the same as a normal end.
                        override fun onAnimationCancel(p0: Animator) {
                            binding.rlLottieGold.setVisibility(View.GONE)
                            viewModel.isOpenGiftGoldDialog = false

                            adMode = AdMode.GIFTGOLD_MODE
                            lifecycleScope.launch {
                                findNavController().navigate(R.id.giftGoldDialogRewardedFragment, null, slideInBottom)
                            }
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                }
            }
        }

        // The observers above receive values only once the view lifecycle is started, which
        // happens after onStart returns. Hiding the overlay here therefore does not override a
        // landing response that shows it.
        binding.rlLottieGold.setVisibility(View.GONE)

        MainApplication.instance?.adsManager?.startAutoRefresh()

        MainApplication.instance?.adsManager?.setOnBannerCloseClick {
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.BannerClose.eventName, "MainFragment", Events.BannerClose.eventAdjustId)
            // Signed-out users go to login, signed-in non-premium users go to the paywall, and
            // premium users get no navigation.
            if(!viewModel.preferenceStorage.isUserSignedIn) {
                findNavController().navigate(R.id.login_fragment, null, options)
            } else {
                if(viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value) {
                    viewModel.setIsShowPaywall()
                    findNavController().navigate(R.id.subsPageFragment, null, options)
                }
            }
        }

        setCountdownPremiumOffer()

        // The express popup is only for signed-in non-premium users who just sent a fortune.
        // isSentFortune is cleared in both branches, so each sent fortune triggers the popup at
        // most once.
        if (viewModel.preferenceStorage.isUserSignedIn && viewModel.preferenceStorage.isSentFortune && viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value) {
            adMode = AdMode.EXPRESS_MODE
            // Waits until the fragment is resumed before navigating.
            lifecycleScope.launchWhenResumed {
                findNavController().navigate(R.id.fortuneExpressPopup, null, slideInBottom)
            }
            viewModel.preferenceStorage.isSentFortune = false
        } else if (viewModel.preferenceStorage.isSentFortune) {
            viewModel.preferenceStorage.isSentFortune = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MainApplication.instance?.adsManager?.setOnAdStatus { result ->
            adStatusType = result

            when (result) {
                AdStatusType.READY -> {
                    adWaitingView?.timerDisable()
                }
                AdStatusType.SHOWING -> {
                    isShowLoadingAd = false
                    removeWaitingView()
                    closeCustomAd()
                }
                // Falls back to the custom ad only when no custom ad is on screen, custom ad data
                // is loaded, and a loading ad was pending.
                AdStatusType.FAILED -> {
                    if (!isShowCustomAd) {
                        removeWaitingView()
                        if (customAdData != null && isShowLoadingAd) {
                            addCustomAdView(customAdData)
                        }
                    }
                }

                AdStatusType.WATCHED -> {
                    when (adMode) {
                        AdMode.FORTUNE_MODE -> watchAd()
                        AdMode.EXPRESS_MODE -> watchAdExpress()
                        AdMode.GIFTGOLD_MODE -> watchAdGiftGold()
                        AdMode.REMAINING_MODE -> watchAdRemaining()
                        AdMode.HOME_INTERSTITIAL -> watchHomeInterstitial()
                        else -> {
                            removeWaitingView()
                            closeCustomAd()
                        }
                    }
                    // Cleared after dispatch so a repeated WATCHED status cannot grant the same
                    // reward again.
                    adMode = null
                    viewModel.firebaseAnalyticsHelper.rewardedFortuneEvent(selectedProductType)
                }
                AdStatusType.DISMISS -> {
                    removeWaitingView()
                    closeCustomAd()
                    // Dismissing the home interstitial continues the same way as watching it.
                    if (adMode == AdMode.HOME_INTERSTITIAL) {
                        adMode = null
                        watchHomeInterstitial()
                    }
                }
                else -> {}
            }

            // This listener is registered only after the first ad status arrives.
            MainApplication.instance?.adsManager?.setOnAdMacroMusicStatus { result ->
                if (adMode == AdMode.HOME_INTERSTITIAL) {
                    adMode = null
                    watchHomeInterstitial()
                }
            }
        }

        // A custom ad is requested only when none is cached and the user is not premium.
        if(viewModel.customAd.value == null) {
            if(!viewModel.preferenceStorage.isPremium) {
                customReklamViewModel.getCustomReklam()
            }
        }

        customReklamViewModel.customReklamResponse.observe(viewLifecycleOwner) { result ->
            result.data?.let { adData ->
                addCustomAdView(adData)
            } ?: run {
                // Empty data clears the cached ad in both the view model and storage, then removes
                // the view.
                viewModel.customAd.value = null
                viewModel.preferenceStorage.getCustomAad = null
                closeCustomAd()
            }
        }

        coreMainViewModel.userConfigResponse.observe(viewLifecycleOwner) { result ->
            if (result.errors == null && result.data != null) {
                result.data.let {

                    viewModel.preferenceStorage.saveWebPageUrlsConfig(SavedWebPageUrlsConfig(licenseAgreement = "https://legal.example/licenses.html", privacyPolicy = "https://legal.example/privacy.html"))

                    viewModel.preferenceStorage.saveCurrencySymbol(result.data.currencySymbol)
                    viewModel.preferenceStorage.saveTimeFormat(result.data.timeFormat)
                    viewModel.preferenceStorage.saveDateFormat(result.data.dateFormat)
                    viewModel.preferenceStorage.saveLanguage(result.data.language)

                    result.data.amountPurchase?.let { amountPurchase ->
                        viewModel.preferenceStorage.saveAmountPurchase(amountPurchase)
                        // Any amount above 0 ends first-time-purchase state. The coupon game state
                        // is set whenever an amount is present, including 0.
                        if (amountPurchase > 0L) {
                            viewModel.preferenceStorage.saveFirstTimePurchase(false)
                        }
                        viewModel.preferenceStorage.setCouponGameState(true)
                    }
                }
            }
        }

        coreMainViewModel.userPreferencesResponse.observe(viewLifecycleOwner) { result ->
        }

        coreMainViewModel.loadingDialogView.show(requireActivity())

        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) { result ->
            if (result.data != null) {
                result.data.email?.let { viewModel.preferenceStorage.saveEmail(it) }
            }
        }

        checkErrorReceipt()
        checkSubErrorReceipt()

        NetworkConnection(requireContext()).observe(viewLifecycleOwner, Observer { networkConnection ->
            viewModel.setNetworkConnection(networkConnection)
        })

        // This reads the stored purchase state at view creation. A config response that changes it
        // afterwards affects only the next creation.
        if(viewModel.preferenceStorage.isFirstTimePurchase){
            viewModel.preferenceStorage.setBePremiumButtonText(getString(R.string.subsBePremiumFirstTime))
        }else{
            viewModel.preferenceStorage.setBePremiumButtonText(getString(R.string.bePremiumAgain))
        }

        binding.imageBtnAccount.setOnClickListener {
        }

        viewModel.navigateToSpeed.observe(viewLifecycleOwner) { }

        viewModel.navigateToHomeInterstitial.observe(viewLifecycleOwner) { homeInterstitial ->
            if (homeInterstitial) {
                // Reset before clicking so the event is consumed once, and a replay to a recreated
                // view sees false.
                viewModel.navigateToHomeInterstitial.value = false
                binding.btnPredictFortune.performClick()
            }
        }

        viewModel.deeplinkTitle.observe(viewLifecycleOwner) { deeplinkTitle ->
            deeplinkTitle?.let {
                // Storage is cleared on the next main-loop message, not during this callback.
                Handler(Looper.getMainLooper()).post {
                    viewModel.preferenceStorage.deepLink = null
                }

                if(!isGuestFlowActive) {
                    findNavController().navigate(R.id.scratchTicketFragment)
                } else {
                    viewModel.deeplinkTitle.value?.let { deeplinkTitle ->
                        when (BottomNavigationItem.valueOf(deeplinkTitle)) {
                            BottomNavigationItem.LOTTERY -> {}
                            BottomNavigationItem.COMPATIBILITY -> {}
                            BottomNavigationItem.SHAPE -> {}
                            BottomNavigationItem.HOROSCOPE_COMMENTS -> {}
                            BottomNavigationItem.CANDLE_DETAILS -> {}
                            BottomNavigationItem.DECK_DETAILS -> {}
                            BottomNavigationItem.NUMEROLOGY_DETAILS -> {}
                            BottomNavigationItem.ASTROLOGY_DETAILS -> {}
                            else -> {}
                        }
                    }
                }
            }
        }

        val photoFile = viewModel.preferenceStorage.photoFile
        // A stored photo takes priority. Without one, initials are shown from the profile name,
        // for example name "ada" and surname "lovelace" give "AL". With no name, the default
        // account icon is shown.
        if(photoFile != null && photoFile.isNotEmpty()) {
            binding.tvShortNameMain.setVisibility(View.GONE)
            Glide.with(this)
                .load(viewModel.preferenceStorage.photoFile)
                .into(binding.imageBtnAccount)
        } else {
            if(viewModel.preferenceStorage.userProfile?.name.isNullOrEmpty()) {
                binding.tvShortNameMain.setVisibility(View.GONE)
                binding.imageBtnAccount.setImageResource(R.drawable.ic_account_circle)
            } else {
                binding.imageBtnAccount.setImageResource(R.drawable.bg_mask)
                val userProfile = viewModel.preferenceStorage.userProfile
                binding.tvShortNameMain.setVisibility(View.VISIBLE)
                var name = userProfile?.name?.firstOrNull().toString().uppercase(Locale.getDefault())
                if (!userProfile?.surname.isNullOrEmpty()) {
                    name += userProfile?.surname?.firstOrNull().toString().uppercase(Locale.getDefault())
                }
                binding.tvShortNameMain.text = name
            }
        }

        getUserLevelControl()

        // A pending deep link is handed to the observer above with postValue, so it is delivered
        // on a later main-thread pass. It is then cleared so it is not delivered twice.
        viewModel.preferenceStorage.deepLink?.let {
            if (it.isNotEmpty()) {
                viewModel.deeplinkTitle.postValue(viewModel.preferenceStorage.deepLink)
                viewModel.preferenceStorage.deepLink = null
            }
        }

        // The credit count is shown only for signed-in users with a nonzero total.
        if(viewModel.preferenceStorage.totalCredits != 0.0F && viewModel.preferenceStorage.isUserSignedIn) setCreditCount(viewModel.preferenceStorage.totalCredits.toDouble())

        coreMainViewModel.getLogoutResponse.observe(viewLifecycleOwner) { result ->
            viewModel.containerLoader(false)
            // Logout counts as successful only when there are no errors and data is true. Stored
            // user data is then wiped before navigating.
            if (result.errors == null && result.data == true) {
                viewModel.preferenceStorage.clearAll()
                viewModel.isUserLogin(false)
                findNavController().navigate(R.id.action_mainFragment_to_fragment_main)
            } else {
                showErrorMessagePopUp(result.errors?.message)
            }
        }

        coreMainViewModel.getForceUpdateResponse.observe(viewLifecycleOwner) {
            if (!it) {
                // Each check reads the current destination again. launchInfoFragment is not among
                // the listed destinations, so at most one navigation happens per false value.
                if (viewModel.navController.currentDestination?.id == R.id.manualTutorialFragment) {
                    viewModel.navController.navigate(R.id.launchInfoFragment)
                }
                if (viewModel.navController.currentDestination?.id == R.id.loadingFragment) {
                    viewModel.navController.navigate(R.id.launchInfoFragment)
                }
                if (viewModel.navController.currentDestination?.id == R.id.goldBuyFragment) {
                    viewModel.navController.navigate(R.id.launchInfoFragment)
                }
                if (viewModel.navController.currentDestination?.id == R.id.advantageItemList) {
                    viewModel.navController.navigate(R.id.launchInfoFragment)
                }
                if (viewModel.navController.currentDestination?.id == R.id.login_fragment) {
                    viewModel.navController.navigate(R.id.launchInfoFragment)
                }
                if (viewModel.navController.currentDestination?.id == R.id.subsPageFragment) {
                    viewModel.navController.navigate(R.id.launchInfoFragment)
                }
            }
        }

        coreMainViewModel.getMaintenanceResponse.observe(viewLifecycleOwner) { }

        coreMainViewModel.userCreditFreeResponse.observe(viewLifecycleOwner) { }

        viewModel.firebaseRemoteConfigDataSource.getHomePageIcon()?.let {
            val currentTheme = viewModel.preferenceStorage.theme
            // A null theme is treated as DEFAULT, and only LIGHT selects the light icon. A missing
            // URL becomes blank, so nothing is loaded and the current header image stays.
            val isUserLightModeTheme = (currentTheme ?: UIMode.DEFAULT.value) == UIMode.LIGHT.value
            val imgUrl = if(isUserLightModeTheme) {
                it.lightModeUrl ?: ""
            } else {
                it.darkModeUrl ?: ""
            }
            if (imgUrl.isNotBlank()) {
                Picasso.get()
                    .load(imgUrl)
                    .into(binding.imgViewHeader)
            }
        }

        viewModelFortuneSuccess.getFortuneExpressResponse.observe(viewLifecycleOwner) { }

        premiumViewModel.getSubsReportResponse.observe(viewLifecycleOwner) { }

        coreMainViewModel.getGoldConvertResponse.observe(viewLifecycleOwner) { result ->
            viewModel.preferenceStorage.setFortuneGoldExchangeRates(FortuneExchangeRatesModel(normalFortune = result.defaultGoldExpense,
                personalFortune = result.personalFortuneGoldExpense,
                fortune3D = result.celebrityFortuneGoldExpense,
                relationFortune = result.tarotFortuneGoldExpense,
                tarotFortune = result.personalFortuneOneCardGoldExpense))
        }

        // After an extra purchase, the flag is cleared and the cached availability reloaded before
        // the pending selection is replayed. selectedDeeplink may be null here.
        if (coreMainViewModel.preferenceStorage.isExtraPurchase) {
            coreMainViewModel.preferenceStorage.isExtraPurchase = false

            coreMainViewModel.availabilityList.value?.data?.let {
                availabilityList = it
            }

            adapterClick(selectedDeeplink)
        }
    }

    companion object
}
