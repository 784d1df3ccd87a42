/*
 * Shows a countdown of the user's remaining waiting time and offers three ways past it: watching a
 * rewarded ad, subscribing, or, for premium users, buying an extra product. The wallet response
 * stores the remaining time in `coreMainViewModel.kalanSure`, then `preaperView` sets the ad
 * button state and restarts the countdown in `timerView`. Status callbacks from the app-wide ads
 * manager close the waiting overlay, or call `watchAd`, which reports the reward to the server and
 * stamps the ad cooldown. The server's answer refreshes the wallet, so the countdown is redrawn;
 * when it reaches zero the fragment pops itself off the back stack.
 */
package com.melvolio.app.ui.reamingtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentReamingtimeBinding
import com.melvolio.app.manager.ProductAvailableManager
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.ui.userwallet.UserWalletViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.stringToDeeplink
import com.melvolio.app.widget.RemainderTimeListener
import com.melvolio.app.widget.TimerListener
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Calendar

/**
 * Implements both timer listener interfaces so `timerView` can report each tick and the end of the
 * countdown back to this fragment.
 */
@AndroidEntryPoint
class ReamingTimeFragment : Hilt_ReamingTimeFragment(), TimerListener, RemainderTimeListener {


    /**
     * Only `viewModel` is shared with the activity; the other view models are scoped to this
     * fragment, so `kalanSure` starts fresh for each fragment instance.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val reamingViewModel: ReamingViewModel by viewModels()
    private val coreMainViewModel: CoreMainViewModel by viewModels()
    val premiumViewModel: PremiumViewModel by viewModels()
    private val userWalletViewModel: UserWalletViewModel by viewModels()


    /**
     * Both are assigned in `onCreateView`, so using them before that throws. `layoutParams` is
     * match-parent and is reused for both overlay views.
     */
    private lateinit var binding: FragmentReamingtimeBinding
    private lateinit var layoutParams: ConstraintLayout.LayoutParams

    /**
     * Assigned near the end of `onViewCreated`; the purchase click listeners read it only when
     * clicked, so by then it is set.
     */
    var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * Filled by the package loop in `onViewCreated`, where each iteration overwrites them, so they
     * hold the last package in the list.
     */
    var selectedProduct: Package? = null
    var monthlyProduct: Package? = null
    var totalPrice = ""
    /**
     * Non-null only while the waiting overlay is attached to `mainLayout`.
     */
    var adWaitingView: AdWaitingView? = null


    /**
     * Taken once at view creation; when non-null, the end of the waiting overlay's timer shows
     * this custom ad before the reward is recorded.
     */
    var customAd: CustomReklamData? = null
    private var melvolioAdView: MelvolioAdView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The locale is applied before inflating so the layout's strings resolve in the app
        // language.
        LocaleUtils.setLocale(
            requireActivity(),
            reamingViewModel.preferences.appLang ?: ""
        )


        binding = FragmentReamingtimeBinding.inflate(inflater, container, false)
        customAd = viewModel.customAd.value
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.imgBtnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The waiting overlay is added right after the request to show the ad; the ad status
        // callbacks in `onViewCreated` remove it again.
        binding.btnWatchAd.setOnClickListener {
            MainApplication.instance?.adsManager?.showRewarded(
                requireActivity(),
                ProductType.expressReadingRewarded.toString()
            )
            addWaitiginAdUI()
        }

        viewModel.firebaseRemoteConfigDataSource.customBannerSettings()

        // Every error shows the same generic message; the error value itself is not read.
        reamingViewModel.errorMessage.observe(viewLifecycleOwner) {
            viewModel.loadingDialogView.hide()
            showSnackBarError(
                binding.mainLayout,
                getString(R.string.landingPageErrorTitle)
            )
        }

        // After the server records the reward, the wallet is fetched again so the wallet observer
        // redraws the countdown with the reduced time.
        reamingViewModel.getRewardedAdsResponse.observe(viewLifecycleOwner) {
            viewModel.loadingDialogView.hide()
            userWalletViewModel.getUserWallet()
        }

        // The request is made before observing, which works because LiveData also delivers a value
        // set before the observer is attached. `preaperView` runs on every response, even a null
        // one, restarting the timer each time.
        userWalletViewModel.getUserWallet()
        userWalletViewModel.userWalletResponse.observe(viewLifecycleOwner) {
            it?.let {
                // `prepareCreditTimer` reads the countdown value from `kalanSure`.
                coreMainViewModel.kalanSure.value = it.data?.settings?.remainingTime
            }
            preaperView()
        }
        return binding.root
    }

    /**
     * The custom ad's video is paused and resumed together with the fragment.
     */
    override fun onPause() {
        super.onPause()
        melvolioAdView?.videPause()
    }

    override fun onResume() {
        super.onResume()
        melvolioAdView?.videoResume()
    }

    /**
     * Decides whether the watch-ad button is usable, then restarts the countdown.
     */
    fun preaperView() {
        // Whether the user may watch an ad to reduce the waiting time
        val timer = viewModel.preferenceStorage.adFortuneSpeedTimer
        // The stored value is the time of the last reward, set in `watchAd`. Once more than
        // `credits` minutes have passed, it counts as 0, meaning the cooldown is over. With
        // credits 5 the limit is 300000 ms, so 360000 ms since the stamp gives 0. The stored
        // preference itself is not cleared here.
        val adFortuneSpeedTimer =
            if (timer != 0L && ((Calendar.getInstance().timeInMillis - timer)
                        > (viewModel.preferenceStorage.adFortuneSpeedTimerCredits * 60 * 1000))
            ) 0L else timer
        val adFortuneSpeedTimerCredits = viewModel.preferenceStorage.adFortuneSpeedTimerCredits

        val userTimeReduceRewardCountLeft =
            viewModel.preferenceStorage.userTimeReduceRewardCountLeft

        // Three states: enabled when rewards remain and no cooldown runs; dimmed with the info
        // text hidden when no rewards remain; otherwise dimmed with the cooldown message formatted
        // with the credits minutes.
        if (userTimeReduceRewardCountLeft > 0 && adFortuneSpeedTimer == 0L) {
            binding.btnWatchAd.isClickable = true
            binding.btnWatchAd.alpha = 1f
            binding.tvWatchInfo.visibility = View.VISIBLE
        } else if (userTimeReduceRewardCountLeft == 0) {
            binding.btnWatchAd.isClickable = false
            binding.btnWatchAd.alpha = 0.5f
            binding.tvWatchInfo.visibility = View.INVISIBLE
        } else {
            binding.btnWatchAd.isClickable = false
            binding.btnWatchAd.alpha = 0.5f
            binding.tvWatchInfo.visibility = View.VISIBLE
            binding.tvWatchInfo.text = String.format(
                getString(R.string.countDownNextReduceTime),
                adFortuneSpeedTimerCredits
            )
        }

        prepareCreditTimer()
    }

    /**
     * `preaperView` runs again here, after `onCreateView`, and it also runs on every wallet
     * response.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preaperView()
        // GOLD MI DEĞİL Mİ ?
        if (viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {

            binding.btnWatchAd.visibility = View.GONE
            binding.layoutOr.visibility = View.GONE
            binding.btnPremiumTrigger.visibility = View.GONE
            binding.rlGoToBinnaz.visibility = View.VISIBLE

            binding.tvWatchInfo.text = getString(R.string.countDownLimitFullSubTitle)
            binding.tvTitle.text = getString(R.string.countDownLimitFullTitle)

            val productName = if (ProductAvailableManager.isDailyProduct(
                    viewModel.preferenceStorage.selectedProduct,
                    coreMainViewModel
                )
            )
                "ExtraReadingDaily"
            else
                "ExtraReadingFortunes"
            viewModel.inAppManager.getSubProductDetails(productName)
            binding.tvBtnText.text = getString(R.string.DailyProductNoGoldBuyGoldButton)

        } else {
            binding.btnWatchAd.visibility = View.VISIBLE
            binding.layoutOr.visibility = View.VISIBLE
            binding.btnPremiumTrigger.visibility = View.VISIBLE
            binding.rlGoToBinnaz.visibility = View.GONE
            binding.btnPremiumTrigger.text = viewModel.preferenceStorage.bePremiumButtonText
            binding.tvWatchInfo.text = getString(R.string.countDownInfo)
            binding.tvTitle.text = getString(R.string.countDownTitle)

            // Non-premium users get subscription product details, chosen by the social-premium
            // flag.
            val productName =
                if (viewModel.preferenceStorage.isSocialPremium) "MelvolioSocialPlusMain" else "Welcome"
            viewModel.inAppManager.getSubProductDetails(productName)
        }


        // The price is `amountMicros` divided by one million, followed by the currency code;
        // 4990000 micros in USD gives "4.99 USD". The price label is written only when `isPremium`
        // is set, a flag separate from `userLevel`.
        for (mPackage in premiumViewModel.inAppManager.revCatPackages) {
            val price = "${mPackage.product.price.amountMicros / 1E06F} ${mPackage.product.price.currencyCode}"
            totalPrice = price
            monthlyProduct = mPackage
            selectedProduct = mPackage
            if (viewModel.preferenceStorage.isPremium) {
                binding.tvExtraPackage.text = totalPrice
            }
        }

        // Extra purchase for premium users: the event is logged first, then an in-app purchase
        // starts; with no package loaded, an error is shown instead.
        binding.rlGoToBinnaz.setOnClickListener {
            val firebaseAnalyticsHelper = coreMainViewModel.firebaseAnalyticsHelper
            val event = Events.PremiumNoGoldBuyMore
            firebaseAnalyticsHelper.logUiEventName(
                event.eventName,
                "ProductGoldPopup",
                event.eventAdjustId
            )

            if (selectedProduct != null) {
                premiumViewModel.inAppManager.purchaseInAppProduct(
                    selectedProduct,
                    subscriptionInterfaces,
                    requireActivity()
                )
            } else {
                showSnackBarError(
                    binding.mainLayout,
                    getString(R.string.defaultErrorMessage)
                )
            }
        }


        // The subscribe button follows the same steps but calls `purchaseProductSub` rather than
        // the in-app purchase.
        binding.btnPremiumTrigger.setOnClickListener {

            viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.RemainingTimeBePremium240522.eventName,
                "RemainingTimeFragment",
                Events.RemainingTimeBePremium240522.eventAdjustId
            )

            if (selectedProduct != null) {
                premiumViewModel.inAppManager.purchaseProductSub(
                    selectedProduct,
                    subscriptionInterfaces,
                    requireActivity()
                )
            } else {
                showSnackBarError(
                    binding.mainLayout,
                    getString(R.string.defaultErrorMessage)
                )
            }
        }

        // On a reported success, a non-premium user gets a report built and is taken to the
        // success page. A premium user sees the loading dialog while `subsAddLimit` is called with
        // the deeplink value of the stored product; the two observers below finish that path.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccess(token: String, sku: String) {
                Timber.d("onSuccess")
            }

            override fun onSuccessReport(
                orderId: String?,
                token: String?,
                sku: CustomerInfo,
                packages: Package?
            ) {
                if (!viewModel.preferenceStorage.isPremium) {
                    val report = viewModel.inAppManager.subscriptionSuccessReport(
                        orderId,
                        sku,
                        packages,
                        token
                    )

                    findNavController().navigate(
                        ReamingTimeFragmentDirections.remainingPageToPremiumSuccess(
                            param = report,
                            previousPage = PreviousPage.REMAINING_TIME.pageName
                        )
                    )

                } else {

                    coreMainViewModel.loadingDialogView.show(requireActivity())

                    val selectedProduct =
                        stringToDeeplink(viewModel.preferenceStorage.selectedProduct)
                    coreMainViewModel.subsAddLimit(selectedProduct?.value)
                }
            }

            override fun onFail() {
                Timber.d("onFail")
            }

            override fun restorePurchase() {
                findNavController().navigate(R.id.premium_fragment_success)
            }
        }

        // On success, the new availability is written into both cached availability holders, the
        // extra purchase is flagged, and the screen closes. Null values are ignored.
        coreMainViewModel.subsAddLimitResponse.observe(viewLifecycleOwner) {
            it?.let {
                coreMainViewModel.loadingDialogView.hide()
                coreMainViewModel._getAvailabilityResponse.value?.data =
                    it.data?.availability
                coreMainViewModel.availabilityList.value?.data =
                    it.data?.availability
                coreMainViewModel.preferenceStorage.isExtraPurchase = true
                findNavController().popBackStack()
            }
        }
        coreMainViewModel.subsAddLimitErrorResponse.observe(viewLifecycleOwner) {
            it?.let {
                coreMainViewModel.loadingDialogView.hide()
                showSnackBarError(
                    binding.mainLayout,
                    getString(R.string.defaultErrorMessage)
                )

            }
        }


        // Second visibility pass: `totalPrice` is the last package price from the loop, or empty
        // when the loop found no packages.
        if (viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
            binding.btnPremiumTrigger.visibility = View.GONE
            binding.tvTrialInfo.visibility = View.GONE
            binding.layoutOr.visibility = View.GONE
        } else {
            binding.btnPremiumTrigger.text = viewModel.preferenceStorage.bePremiumButtonText
            binding.tvTrialInfo.text = String.format(
                getString(R.string.newMelvolioSubmitInfo),
                totalPrice
            )
        }

        // The listener sits on the app-wide ads manager; the null `view` check drops callbacks
        // that arrive after this fragment's view is gone. READY, SHOWING, DISMISS and FAILED close
        // the waiting overlay, while WATCHED records the reward.
        MainApplication.instance?.adsManager
            ?.apply {
                setOnAdStatus { adStatus ->
                    if (view == null) return@setOnAdStatus
                    when (adStatus) {
                        AdStatusType.READY,
                        AdStatusType.SHOWING,
                        AdStatusType.DISMISS, AdStatusType.FAILED -> {
                            removeWatingView()
                        }
                        AdStatusType.WATCHED -> {
                            watchAd()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }


    }


    /**
     * Any running countdown is cancelled first so repeated calls do not stack timers. When
     * `kalanSure` is -1, it is set to 0 and the back stack is popped, yet execution goes on and
     * starts the timer with 0.
     */
    private fun prepareCreditTimer() {
        cancelTimer()
        if (coreMainViewModel.kalanSure.value == -1L) {
            coreMainViewModel.kalanSure.value = 0L
            findNavController().popBackStack()
        }
        val timerView = binding.timerView
        if (timerView != null) {
            // The same view gets this fragment in both listener roles, once for the end of the
            // countdown and once for each tick.
            timerView.setListener(this as TimerListener)
            binding.timerView.setListener(this as RemainderTimeListener)
            coreMainViewModel.kalanSure.value?.let {
                binding.timerView.startTimer(it)
            }
        }
    }

    private fun cancelTimer() {
        binding.timerView?.cancelTimer()
    }

    override fun timerFinished() {
    }

    /**
     * Each tick stores the remaining time. At 0 the wallet is refreshed and the screen closes, and
     * any exception raised here is swallowed.
     */
    override fun remainderTime(remainderTime: Long) {
        try {
            coreMainViewModel.kalanSure.value = remainderTime

            if (remainderTime == 0L) {
                userWalletViewModel.getUserWallet()
                findNavController().popBackStack()
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * The overlay's timer is stopped before the view is detached; with no overlay attached, the
     * call does nothing.
     */
    private fun removeWatingView() {
        adWaitingView?.timerDisable()
        adWaitingView?.let {
            binding.mainLayout.removeView(it)
            adWaitingView = null
        }
    }

    /**
     * When the overlay's timer, limited by `adloadingTimeoutSeconds`, runs out, the custom ad is
     * shown if one exists; otherwise the reward is recorded directly.
     */
    private fun addWaitiginAdUI() {
        val view = AdWaitingView(
            requireContext(),
            null,
            object : AdWaitingViewClick {
                override fun timerFinished() {
                    if (customAd != null) {
                        addCustomAdView()
                    } else {
                        watchAd()
                    }
                }

                override fun buttonPremiumClick() {
                    viewModel.navigateToFortune("premium")
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.AdLoadingPage240522.eventName,
                        "RemainingTimeFragment",
                        Events.AdLoadingPage240522.eventAdjustId
                    )
                }


            },
            reamingViewModel.preferences.adloadingTimeoutSeconds
        )
        adWaitingView = view

        binding.mainLayout.addView(
            view,
            layoutParams
        )
    }

    /**
     * The id joins the user id and the current milliseconds, so user 42 at 1000 ms gives
     * "42_1000". The stamp written afterwards starts the cooldown that `preaperView` checks.
     */
    fun watchAd() {
        removeWatingView()
        val sid = viewModel.preferenceStorage.userID + "_" + Calendar.getInstance().timeInMillis
        reamingViewModel.getRewardedAds(uniqueId = sid)
        reamingViewModel.preferences.adFortuneSpeedTimer =
            Calendar.getInstance().timeInMillis
    }



    /**
     * The custom ad covers the layout with the shared match-parent params, and its button closes
     * it. `closeCustomAd` then calls `watchAd`, so the reward is still recorded after the custom
     * ad.
     */
    private fun addCustomAdView() {

        val fortuneAdViewClick = object : MelvolioAdViewClick {
            override fun buttonClick() {
                closeCustomAd()
            }
        }

        val view = MelvolioAdView(requireContext(), null, fortuneAdViewClick, customAd)
        melvolioAdView = view

        binding.mainLayout.addView(
            view,
            layoutParams
        )

        // The view is given the analytics helper and the rewarded ad type once it is attached.
        melvolioAdView?.sendEvent(viewModel.firebaseAnalyticsHelper, AdType.REWARDED.value)
    }

    private fun closeCustomAd() {
        binding.mainLayout.removeView(melvolioAdView)
        melvolioAdView = null
        watchAd()
    }


}
