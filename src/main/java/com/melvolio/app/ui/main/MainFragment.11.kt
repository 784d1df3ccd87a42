package com.melvolio.app.ui.main

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.PermissionUtils
import com.melvolio.app.ui.login.LoginViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.profile.UserCreditTypes
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.inflate
import com.melvolio.app.util.showSnackBarError
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class MainFragment() : Hilt_MainFragment() {

    val coreMainViewModel: CoreMainViewModel by viewModels()
    val viewModel: MainViewModel by viewModels()
    lateinit var binding: FragmentMainBinding
    private var itemView: BottomNavigationItemView? = null
    private var notificationBadge: View? = null
    var customAdData: CustomReklamData? = null
    private var lp: ConstraintLayout.LayoutParams? = null
    val loginViewModel: LoginViewModel by viewModels()
    private var showGoldAnimation = false
    val premiumViewModel: PremiumViewModel by viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()
    lateinit var guestManager: GuestManager
    var isShowLoadingAd = false
    private var selectedProductDeeplink: String? = null
    private var isShowRemaining = false
    private var productTypeExpress: ProductType? = null
    private var fortuneIdExpress: String? = null
    private var melvolioAdView: MelvolioAdView? = null
    private var onBillingReady: (() -> Unit)? = null
    private var options: NavOptions? = null
    private var slideInBottom: NavOptions? = null

    private fun showWelcomePopup() {
        // Navigation is skipped while the fragment is detached, because findNavController needs an
        // attached fragment.
        if (activity != null && isAdded) {
            // The new-user paywall replaces the plain welcome screen only for non-premium users
            // while the remote flag is on.
            if (!viewModel.preferenceStorage.isPremium &&
                viewModel.firebaseRemoteConfigDataSource.isNewWelcomePaywall) {
                findNavController().navigate(R.id.welcomeNewUserPaywall, null, options)
            } else {
                findNavController().navigate(R.id.welcomeNewFragment, null, options)
            }
        }
    }

    private fun showSubsPageReSeePopup() {
        if (activity != null && isAdded) {
            val firebaseAnalyticsHelper = viewModel.firebaseAnalyticsHelper
            val events = Events.SubsPageReSeeAfterDays
            firebaseAnalyticsHelper.logUiEventName(events.eventName, "SubsPageFragment", events.eventAdjustId)
            val bundle = bundleOf(Events.SubsPageReSeeAfterDaysBePremium.eventName to true)
            // The loading dialog is hidden before leaving so it does not stay over the next
            // screen.
            viewModel.loadingDialogView.hide()
            findNavController().navigate(R.id.subsPageFragment, bundle, options)
        }
    }

    private fun showSubsTriggeredQuestionPopup() {
        // Stores the day of the year (1 to 366), so comparisons against it restart at each new
        // year.
        viewModel.preferenceStorage.lastTimeShowsubsTriggerQhomeIntersititial =
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

        // Dialog oluÅŸtur ve set et
        val materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        materialDialog.cornerRadius(12f)
        materialDialog.lifecycleOwner(this) // Lifecycle ownerini set et

        // Custom view'Ä± set et
        materialDialog.customView(R.layout.layout_subs_trigger_question_popup, scrollable = true)
        materialDialog.show()

        // Butonlara tÄ±klama olaylarÄ±nÄ± dinle
        val customView = materialDialog.getCustomView()
        val btnYes = customView.findViewById<AppCompatButton>(R.id.btnYes)
        val tvNo = customView.findViewById<TextView>(R.id.tvNo)

        btnYes.setOnClickListener {
            val firebaseAnalyticsHelper = viewModel.firebaseAnalyticsHelper
            val subsTriggerQhomeIntersititialYes = Events.subsTriggerQhomeIntersititialYes
            firebaseAnalyticsHelper.logUiEventName(
                subsTriggerQhomeIntersititialYes.eventName, "MainFragment",
                subsTriggerQhomeIntersititialYes.eventAdjustId
            )
            // Set before dismiss so the dismiss listener sees an answer and does not reopen the
            // popup. onCreateView later clears this flag.
            viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes = true
            materialDialog.dismiss()
            viewModel.setIsShowPaywall()
            // This path navigates without the shared animations or single-top option.
            findNavController().navigate(R.id.subsPageFragment, null, null)
        }
        tvNo.setOnClickListener {
            val firebaseAnalyticsHelper = viewModel.firebaseAnalyticsHelper
            val subsTriggerQhomeIntersititialNo = Events.subsTriggerQhomeIntersititialNo
            firebaseAnalyticsHelper.logUiEventName(
                subsTriggerQhomeIntersititialNo.eventName, "MainFragment",
                subsTriggerQhomeIntersititialNo.eventAdjustId
            )
            // Set before dismiss for the same reason as the "yes" flag.
            viewModel.preferenceStorage.subsTriggerQhomeIntersititialNo = true
            materialDialog.dismiss()
            showInterstitial()
        }
        // Dialog dismiss listener
        materialDialog.setOnDismissListener {
            // Unanswered question shows the popup again
            if (!viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes &&
                !viewModel.preferenceStorage.subsTriggerQhomeIntersititialNo) {
                showSubsTriggeredQuestionPopup()
            }
        }
    }

    private fun updateOpenDay() {
        viewModel.preferenceStorage.appOpenDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is applied before inflation so the layout resolves strings in the stored app
        // language.
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: "")
        binding = FragmentMainBinding.inflate(inflater, container, false)

        val bottomNavigationView = binding.bottomNavigationView
        val menuView: BottomNavigationMenuView
        // Bildirim sayÄ±sÄ±nÄ± gÃ¶steren badge
        menuView = bottomNavigationView.getChildAt(
            0
        ) as BottomNavigationMenuView
        // The second bottom navigation item holds the notification badge.
        itemView =
            menuView.getChildAt(1) as BottomNavigationItemView?


        if (coreMainViewModel.landingResponse.value?.data == null)
            coreMainViewModel.postLanding(viewModel.preferenceStorage.activeLandingKey)
        notificationBadge = menuView.inflate(
            com.melvolio.app.R.layout.item_unread_count
        )

        // An ad already held by this fragment is kept. Otherwise the view model's current ad is
        // taken, if it has one.
        if (customAdData == null) {
            if (viewModel.customAd.value != null) customAdData =
                viewModel.customAd.value
        }


        lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Single-top stops repeated taps from stacking the same destination twice.
        options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.zoom_in_fade_in)
            .setExitAnim(R.anim.zoom_out_fade_out)
            .setPopEnterAnim(R.anim.zoom_in_fade_in)
            .setPopExitAnim(R.anim.zoom_out_fade_out)
            .build()

        slideInBottom = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_bottom)
            .setExitAnim(R.anim.fade_out_new)
            .setPopEnterAnim(R.anim.fade_out_new)
            .setPopExitAnim(R.anim.slide_out_top)
            .build()


        setupBottomNavigationBar()

        // Welcome popups wait until the in-app billing manager reports ready.
        onBillingReady = {
            setWelcomePopups()
        }
        viewModel.inAppManager.init(requireContext(), onBillingReady)


        setupViewModel()

        //  subscription of user wallet
        coreMainViewModel.getUserWallet()
        coreMainViewModel.userWalletResponse.observe(viewLifecycleOwner, MainFragmentObserver(
            this,19
        ))

        // Each default request is only sent while no response is held. The observers are still
        // attached on every view creation, bound to viewLifecycleOwner, so they stop with the
        // view.
        if (coreMainViewModel._systemAppDefaultResponse.value == null)
            coreMainViewModel.systemAppDefault()
        coreMainViewModel.systemAppDefaultResponse.observe(viewLifecycleOwner, MainFragmentObserver(this,20))

        if (coreMainViewModel._getDeviceAccountsResponse.value == null)
            coreMainViewModel.getDeviceAccounts()
        coreMainViewModel.getDeviceAccountsResponse.observe(viewLifecycleOwner, MainFragmentObserver(this,21))



        // header staff
        binding.linearLayoutCreditCount.setOnClickListener(MainFragmentClickListener2(this,3))
        // The "yes" flag is consumed here. The interstitial only runs when a product deeplink was
        // picked, since watchHomeInterstitial does nothing without one.
        if (viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes) {
            viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes = false
            if (!selectedProductDeeplink.isNullOrEmpty()) {
                showInterstitial()
            }
        }
        binding.imgViewHeader.setOnClickListener(MainFragmentClickListener2(this,4))

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // grantResults can be empty when the request is interrupted, and only the first result
        // decides. No rationale after a denial means the user chose not to be asked again, so the
        // only path left is the system settings.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGalleryAndCamera()
        } else if (!shouldShowRequestPermissionRationale(permissions.first())) {
            openSettings()
        } else {
            PermissionUtils.doDeniedPermission(requestCode, grantResults.first())
        }
    }

    override fun onResume() {
        super.onResume()


        // The bottom bar is set up again on each resume as well as in onCreateView.
        setupBottomNavigationBar()

        viewModel.adsManager.setAdContainer(
            binding.adContainer,
            placementId = viewModel.adsManager.getCurrentBannerPlacementId()
        )


        melvolioAdView?.videoResume()

        // Without a loaded wallet it is fetched again. Otherwise the stored wallet is copied into
        // the credit preference and into the cached response, so readers of either see the same
        // gold count as the header.
        if (coreMainViewModel._getUserWalletResponse.value?.data == null) {
            coreMainViewModel.getUserWallet()
        } else {

            val preferenceStorage = loginViewModel.preferenceStorage
            val userWallet = preferenceStorage.userWallet
            if (userWallet != null) {
                viewModel.preferenceStorage.totalCredits = userWallet.totalGolds.toFloat()

                coreMainViewModel.userWalletResponse.value?.data?.wallet?.totalGolds =
                    userWallet.totalGolds

                setCreditCount(userWallet.totalGolds)
            }

        }

    }

    override fun onPause() {
        super.onPause()
        // Banner refresh stops while paused. onResume sets the container again.
        viewModel.adsManager.stopAutoRefresh()
        melvolioAdView?.videPause()
    }

    private fun showRemainingTime() {
        if (coreMainViewModel.kalanSure.value == null) {
            viewModel.preferenceStorage.getRemainingTime()
        }

        prepareRemainingTime()
    }

    // Reklam bitiminde Ã¶dÃ¼lÃ¼ verelim
    internal fun watchAd() {
        removeWaitingView()
        isShowLoadingAd = false

        viewModel.preferenceStorage.watchAdFortune = true

        // The gold animation is flagged before the conversion call so the result handler can play
        // it.
        showGoldAnimation = true

        coreMainViewModel.getGoldConvert()
    }

private fun watchAdExpress() {
    removeWaitingView()
    // Express fortune is sent only when both the id and the product type are set. The rewarded
    // event is logged either way.
    fortuneIdExpress?.let { fortuneId ->
        productTypeExpress?.let { productType ->
            viewModel.preferenceStorage.sendFortuneExpress = true
            viewModelFortuneSuccess.sendFortuneExpress(fortuneId, 2, productType)
        }
    }
    viewModel.firebaseAnalyticsHelper.expressRewardedEvent()
}

    private fun watchAdGiftGold() {
        removeWaitingView()
        coreMainViewModel.setUserCreditFree(UserCreditTypes.GIFT_GOLD.type)
    }

    private fun watchAdRemaining() {
        removeWaitingView()
        // The item id joins the user id and the current millis, e.g. user "42" at 1000 ms gives
        // "42_1000". The same millis becomes the speed timer.
        val tempItemID = Calendar.getInstance().timeInMillis
        val itemID = viewModel.preferenceStorage.userID + "_" + tempItemID

        reamingViewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.mainActivityLayout.showSnackBarError(getString(R.string.landingPageErrorTitle))
        }
        // A successful reward refreshes the wallet to pick up the new balance.
        reamingViewModel.getRewardedAdsResponse.observe(viewLifecycleOwner) {
            coreMainViewModel.getUserWallet()
            isShowRemaining = true
        }

        reamingViewModel.preferences.adFortuneSpeedTimer = tempItemID
        reamingViewModel.getRewardedAds(itemId = itemID)
    }

    private fun watchHomeInterstitial() {
        selectedProductDeeplink?.let { adapterClick(it) }
    }
}
