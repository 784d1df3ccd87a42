package com.melvolio.app.ui.main

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.model.coreApi.PurchaseGoldRequest
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.BePremiumClickEvent
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.EventModel
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.getTwoDigitRound
import com.melvolio.app.util.minutesDifferenceBetweenDate
import com.melvolio.app.util.setupWithNavController
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases

class MainFragment : Hilt_MainFragment() {
    private lateinit var binding: FragmentMainBinding
    private var subscriptionInterfaces : SubscriptionInterfaces? = null

    //Badge
    private var itemView: BottomNavigationItemView? = null
    private var notificationBadge: View? = null

    private var adWaitingView: AdWaitingView? = null
    private var isGuestFlowActive = false
    private var reason: String = ""

    companion object




    private fun prepareRemainingTime() {
        val remainingTimeDialog = GoldSpendingDialog(requireContext(),
            viewModel,
            coreMainViewModel,
            viewLifecycleOwner,
            GoldSpendingDialogType.REMAINING)
        remainingTimeDialog.openRemainingTimeDialog(object : BePremiumClickEvent {
            override fun click(packageSub: Package?) {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.RemainingTimePopupBePremiumButtonClick.eventName,
                    "RemainingTimeDialog", Events.RemainingTimePopupBePremiumButtonClick.eventAdjustId
                )
                // Without a package there is nothing to buy, so the user gets the generic error
                // instead of a purchase flow.
                if (packageSub != null) {
                    premiumViewModel.inAppManager.purchaseProductSub(
                        packageSub, subscriptionInterfaces, requireActivity()
                    )
                }
                else {
                    showSnackBarError(
                        binding.mainActivityLayout,
                        getString(R.string.defaultErrorMessage)
                    )
                }
            }
        }, premiumViewModel,reason)
        viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost("newCountdownScreenSeen",
            "newCountdownScreenSeen")

        // The click callback above reads this field only when the button is pressed, so the object
        // assigned here is what reaches the purchase call, even though it is set after the dialog
        // opens.
        subscriptionInterfaces = object : SubscriptionInterfaces{
            override fun onFail() {
                o3.e_2.p()
            }

            override fun onSuccess(token: String, sku: String) {
                o3.e_2.p()
            }

            override fun onSuccessReport(
                productId: String?, maskedCreditCard: String?, sku: CustomerInfo, pSub: Package?)
            {
                val premiumInAppResponseSub =
                    viewModel.inAppManager.subscriptionSuccessReport(productId, sku, pSub, maskedCreditCard)
                val action =
                    MainFragmentDirections.mainPageToPremiumSuccess(premiumInAppResponseSub,
                        PreviousPage.MAIN_FRAGMENT.pageName)
                findNavController().navigate(action)
            }

            override fun restorePurchase() {
                findNavController().navigate(R.id.premium_fragment_success, null, null)
            }
        }
    }

    private fun purchaseGold(purchaseGoldRequest: PurchaseGoldRequest){
        chatBotViewModel.postPurchaseGold(purchaseGoldRequest)

        chatBotViewModel.purchaseGoldResponse.observe(viewLifecycleOwner) { purchaseGoldData ->
            if (purchaseGoldData != null) {
                showSnackBarSuccess(
                    binding.mainActivityLayout,
                    getString(R.string.goldDrawerSuccessSnackbar)
                )
                purchaseGoldData.data?.let {
                    val creditCount = it.totalGolds
                    setCreditCount(creditCount)
                    // The total is kept as a Float in preferences, so very large or precise values
                    // can lose digits compared to the Double shown on screen.
                    coreMainViewModel.preferenceStorage.totalCredits = creditCount.toFloat()
                }
            }
        }

        chatBotViewModel.purchaseGoldErrorResponse.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg != null) {
                showSnackBarError(
                    binding.mainActivityLayout,
                    errorMsg
                )
            }
        }
    }

    fun removeWaitingView() {
        // On the social tab only the header is restored and the bottom bar stays hidden. Elsewhere
        // both come back.
        if(viewModel.preferenceStorage.isSocialBottomBarSelected){
            viewModel.navigateToHeaderAll(false)
        } else{
            viewModel.navigateToHeaderAll(true)
            viewModel.navigateToBottom(true)
        }

        // The timer is stopped before the view is detached. Clearing the field afterwards makes a
        // later call skip the timer.
        adWaitingView?.timerDisable()
        binding.mainActivityLayout.removeView(adWaitingView)
        adWaitingView = null
    }

    private fun sendEventHomeClick(productType: ProductType) {
        // Only the daily moon product logs a home click. Other types do nothing.
        if (productType == ProductType.dailymoon) {
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.MoonCalendarHomeClick.eventName,
                "DailyMoonFragment",
                Events.MoonCalendarHomeClick.eventAdjustId
            )
        }
    }

    private fun sendEventInactiveProductClick(productType: ProductType?) {
        when (productType) {
            ProductType.dailymoon -> {
                // Daily moon logs nothing now. It stores an event for the subscription success
                // flow to report later.
                viewModel.preferenceStorage.subscriptionSuccessEvent =
                    EventModel(Events.MoonCalendarPremiumSuccess)
            }
            ProductType.dailylove -> {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.DailyLoveCompatibility240522.eventName,
                    "MainFragment",
                    Events.DailyLoveCompatibility240522.eventAdjustId
                )
            }
            else -> {}
        }
    }

    private fun setCountdownPremiumOffer(forceShow: Boolean = false) {
            val countdownPaywallType = getCountdownPaywallType()
            val offer = viewModel.firebaseRemoteConfigDataSource.countDownPremiumOffer()
            val premiumOfferRemainingTime = checkShowCountdownPremiumOffer(offer,forceShow)
            // Minutes since the offer was first shown. For example, if it was first shown 20
            // minutes ago and the offer allows 15, 20 > 15 and the stored start time is cleared.
            val dif = minutesDifferenceBetweenDate(
                getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                viewModel.preferenceStorage.firstShowTimePremiumOffer
            )
            // Falls back to 15 minutes when remote config gives no offer.
            val remaining : Int = offer?.remainingTime ?: 15
            if (dif > remaining)
                viewModel.preferenceStorage.firstShowTimePremiumOffer = null

            // forceShow skips the active check, but premium users never see the countdown paywall.
            if (premiumOfferRemainingTime.isActive || forceShow) {
                if (!viewModel.preferenceStorage.isPremium) {
                    showPaywallCountDown(premiumOfferRemainingTime.remainingTime ?: 15, countdownPaywallType)
                }
            }
    }

    private fun setCreditCount(creditCount: Double?){
        val showZeroGold = viewModel.firebaseRemoteConfigDataSource.zeroGoldBeShown()
        binding.tvCreditCount.text = getTwoDigitRound(creditCount)
        // The count is hidden only when it is exactly 0.0 and remote config turns off showing zero
        // gold. A null count stays visible.
        binding.tvCreditCount.visibility = if (creditCount != null && creditCount == 0.0 && !showZeroGold) View.GONE else View.VISIBLE
    }

    private fun setRevenueCatUserId(googleAdId: String?) {
        // Customer info is fetched only for signed-in users. Others never reach the callback.
        if (viewModel.preferenceStorage.isUserSignedIn) {
            Purchases.sharedInstance.getCustomerInfo(
                CustomerInfoCallback(
                    googleAdId,
                    this
                )
            )
        }
    }

    private fun setWelcomePopups(){
        // Popups appear only when remote config enables them and for a signed-in, non-guest user
        // who is not on the astrology page.
        if (viewModel.firebaseRemoteConfigDataSource.androidPopupsShown() && viewModel.preferenceStorage.isUserSignedIn && !isGuestFlowActive && !viewModel.preferenceStorage.isGuestSession && !viewModel.preferenceStorage.isAstrologyPage) {
            showPopups()
        }
    }

    private fun setupBottomNavigationBar() {
        val navGraphIds: List<Int> = listOf(R.navigation.home_graph, R.navigation.inbox_graph, R.navigation.social_graph)

        binding.bottomNavigationView.menu.findItem(R.id.social_graph).setOnMenuItemClickListener {
            // The social tab hides the bottom area and the banner. The other two tabs turn banner
            // refresh back on.
            viewModel.navigateToBottom(false)
            viewModel.adsManager.hideBanner()
            viewModel.firebaseAnalyticsHelper.socialBottomBarIconClick()
            viewModel.preferenceStorage.isSocialTabSelected = true
            viewModel.preferenceStorage.isSocialBottomBarSelected = true
            // Returning false leaves the click unconsumed, so the normal tab selection and
            // navigation still run after these side effects.
            false
        }
        binding.bottomNavigationView.menu.findItem(R.id.inbox_graph).setOnMenuItemClickListener {
            viewModel.adsManager.setBannerPlacement(RewardedAdType.MelvolioBanner.toString())
            viewModel.preferenceStorage.isSocialTabSelected = false
            viewModel.adsManager.showBanner()
            viewModel.adsManager.startAutoRefresh()
            viewModel.preferenceStorage.isSocialBottomBarSelected = false
            false
        }
        binding.bottomNavigationView.menu.findItem(R.id.home_graph).setOnMenuItemClickListener {
            viewModel.adsManager.setAdContainer(
                binding.adContainer,
                placement = RewardedAdType.MelvolioBanner.toString()
            )
            viewModel.adsManager.setBannerPlacement(RewardedAdType.MelvolioBanner.toString())
            viewModel.preferenceStorage.isSocialTabSelected = false
            viewModel.adsManager.startAutoRefresh()
            viewModel.preferenceStorage.isSocialBottomBarSelected = false
            false
        }


        binding.bottomNavigationView?.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = childFragmentManager,
            containerId = R.id.fragmentContainerView,
            intent = requireActivity().intent,
            viewModel)

        // A null child gives a null menu view, and the loop below then runs zero times. A child of
        // another type would throw.
        val menuView: ViewGroup? = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView?

        // Number of menu items is equal to number of child views in BottomNavigationMenuView
        val menuItemCount: Int? = menuView?.childCount
        for (i in 0 until (menuItemCount ?: 0)) {
            if(i == 2 ){  // Only for 2nd index icon change the properties

                val itemView: View? = menuView?.getChildAt(i) as BottomNavigationItemView?

                val layoutParams = itemView?.layoutParams
                val displayMetrics = resources.displayMetrics

                // Update the height and width based on the display density
                layoutParams?.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, displayMetrics).toInt()
                layoutParams?.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, displayMetrics).toInt()

            }
        }

        // The badge is removed on every update, so a count of 0 or less leaves no badge shown.
        viewModel.navigateToUnreadCountEvent.startListening { unreadCount ->
            itemView?.removeView(notificationBadge)
            if (unreadCount > 0) {
                val tvUnreadCount = notificationBadge?.findViewById<TextView>(R.id.tvUnreadCount)
                tvUnreadCount?.text = unreadCount.toString()
                // Detach the badge from any previous parent before adding it again
                if (notificationBadge?.parent != null) {
                    (notificationBadge?.parent as ViewGroup).removeView(notificationBadge)
                }
                itemView?.addView(notificationBadge)
            }
        }
    }

    private fun setupViewModel() {

        if (viewModel == null) return

        // The number given to each observer and callback selects which event branch it handles.
        viewModel.errorMessage.observe(viewLifecycleOwner, MainFragmentObserver(this,23))

        viewModel.navigateToFortuneEvent.startListening(MainFragmentCallback(this, 1)
        )

        viewModel.navigateToHeaderEvent.startListening(MainFragmentCallback(this, 2)
        )

        viewModel.navigateToHeaderImage.startListening(MainFragmentCallback(this, 3)
        )

        viewModel.navigateToBottom.startListening(MainFragmentCallback(this, 4)
        )

        viewModel.navigateToHeaderAllEvent.startListening(MainFragmentCallback(this, 5)
        )

        viewModel.navigateToFortuneCategory.startListening(MainFragmentCallback(this, 6)
        )

        coreMainViewModel.navigateToNotification.observe(viewLifecycleOwner) {
            if(it!!){
                checkNotificationPermission()
                // Resetting to false matters because LiveData hands its latest value to a new
                // observer. Otherwise the permission check would run again when the view is
                // recreated.
                coreMainViewModel.navigateToNotification.postValue(false)
            }
        }
    }
}
