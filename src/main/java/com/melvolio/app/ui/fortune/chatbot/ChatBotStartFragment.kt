/*
 * Shows the chat bot entry screen in one of two modes: a start page that opens the chat for gold,
 * or a paywall that sells a subscription. The arguments bundle from createInstance is read in
 * onViewCreated and picks the layout in setPageTypeUI. The start button either buys the selected
 * package or checks gold against productInfo before opening ChatBotFragment. When gold runs short,
 * clickPlus offers a gold purchase, a rewarded ad or a subscription. A rewarded ad's result
 * reaches this class through the adsManager status callback and ends in watchAd, which converts
 * gold and refreshes the wallet and the product limits.
 */
package com.melvolio.app.ui.fortune.chatbot

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentChatBotStartBinding
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.Wallet
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.PurchaseGoldRequest
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.calculateRemainingTime
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.getPeriod
import com.melvolio.app.util.getPeriodString
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatBotStartFragment : Hilt_ChatBotStartFragment() {

    /**
     * These defaults only hold until onViewCreated. That method overwrites them from the
     * arguments, and a missing key then yields null.
     */
    private var pageType: String? = "CHAT_BOT_PAYWALL"
    private var previousPage: String? = null
    private var chatBotType: String? = "MELVOLIO_BOT"
    private var productInfo: FortuneInfoModel? = null
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    val mainViewModel: MainViewModel by viewModels()
    val viewModel: CoreMainViewModel by viewModels()

    val premiumViewModel: PremiumViewModel by viewModels()

    private val chatBotViewModel: ChatBotViewModel by viewModels()

    private val customReklamViewModel: CustomReklamViewModel by viewModels()

    var customAd: CustomReklamData? = null
    private var melvolioAdView: MelvolioAdView? = null
    private var isShowingCustomAd = false

    /**
     * Starts at 2, the monthly row, to match getViewPager choosing monthlyProduct as the default
     * selectedProduct.
     */
    private var lastSelectedPosition = 2
    /**
     * True from the moment the waiting overlay is shown for a rewarded ad until the ad shows, is
     * dismissed or is watched. A FAILED status only falls back to the custom ad while this is
     * still true.
     */
    private var isShowLoadingAd: Boolean = false
    /**
     * Set by watchAd just before requesting the gold conversion. The conversion observer acts on a
     * non-null response only when this flag is true, so other deliveries are ignored.
     */
    private var showGoldAnimation: Boolean = false
    private var wallet: Wallet? = null
    private var weeklyProduct: Package? = null
    private var monthlyProduct: Package? = null
    private var annualProduct: Package? = null
    private var selectedProduct: Package? = null
    internal var adWaitingView: AdWaitingView? = null
    /**
     * Holds the last status passed to the adsManager callback in onViewCreated.
     */
    internal var adStatusType: AdStatusType? = null
    private var offeringId: String? = null
    /**
     * Replaced in setPageTypeUI according to chatBotType. Its value is the key GoldSpendManager
     * uses to look up productInfo after the availability data is refreshed.
     */
    private var deeplink: Deeplink = Deeplink.chat


    /**
     * New pages go into frameId when this screen was opened from the reading fortune page, and
     * into fragmentContainerView in every other case.
     */
    private val containerId: Int
        get() = if(previousPage == PreviousPage.READING_FORTUNE.pageName) R.id.frameId
        else R.id.fragmentContainerView

    /**
     * Passed to PremiumSuccessFragment. Only the "GENIE_BOT" type maps to the genie page name;
     * every other value, null included, maps to the chat bot page name.
     */
    private val previousPageName: String
        get() = if(chatBotType == "GENIE_BOT")PreviousPage.GENIE_BOT.pageName
        else PreviousPage.CHAT_BOT.pageName

    companion object {

        private const val PAGE_TYPE = "pageType"
        private const val PREVIOUS_PAGE = "previousPage"
        private const val CHAT_BOT_TYPE = "chatBotType"
        private const val PRODUCT_INFO = "productInfo"
        /**
         * Every key is always written, even when its value is null. In that case onViewCreated
         * reads null and not the field default.
         */
        fun createInstance(
            pageType: String?,
            previousPage: String? = null,
            chatBotType: String? = "MELVOLIO_BOT",
            productInfo: FortuneInfoModel? = null
        ): ChatBotStartFragment {
            val fragment = ChatBotStartFragment()
            val bundle = Bundle()
            bundle.putString(PAGE_TYPE, pageType)
            bundle.putString(PREVIOUS_PAGE, previousPage)
            bundle.putString(CHAT_BOT_TYPE, chatBotType)
            bundle.putParcelable(PRODUCT_INFO, productInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentChatBotStartBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The locale is set before inflating so that the inflated layout resolves its strings in
        // the stored app language. An empty string is passed when no language is stored.
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: "")
        binding = FragmentChatBotStartBinding.inflate(inflater, container, false)
        // The callback is bound to viewLifecycleOwner, so it is removed together with the view.
        // While it is registered, back simply pops the fragment back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageType = arguments?.getString(PAGE_TYPE)
        previousPage = arguments?.getString(PREVIOUS_PAGE)
        chatBotType = arguments?.getString(CHAT_BOT_TYPE)
        productInfo = arguments?.getParcelable(PRODUCT_INFO)
        // Wallet is read from preferences first. The gold conversion observer replaces it once a
        // fresh wallet arrives.
        wallet = viewModel.preferenceStorage.userWallet
        // Must run before the availability observer is registered, because it sets deeplink, which
        // that observer uses to look up productInfo.
        setPageTypeUI(pageType)
        binding.btnClose.setOnClickListener{
            parentFragmentManager.popBackStack()
        }
        binding.btnJoin.setOnClickListener {
            clickButton(pageType)
        }

        binding.imgPurchaseGold.setOnClickListener {
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.ChatbotStartChatAddGold.eventName,"CHatBotStartFragment", Events.ChatbotStartChatAddGold.eventAdjustId)
            clickPlus()
        }

        binding.tvSubcTerm.setOnClickListener {
            openTerm(getString(R.string.sub_term))
        }
        binding.tvPrivacy.setOnClickListener {
            openTerm(getString(R.string.term_and_condition))
        }
        binding.tvTerm.setOnClickListener {
            openTerm(getString(R.string.term))
        }

        binding.incPaywall.lnDropDown.setOnClickListener {
            setDropDown(!it.isSelected)
        }

        binding.incPaywall.clItemChatBotPaywall1.setOnClickListener {
            chooseYourPlan(1)
            setDropDown(false)
        }
        binding.incPaywall.clItemChatBotPaywall2.setOnClickListener {
            chooseYourPlan(2)
            setDropDown(false)
        }
        binding.incPaywall.clItemChatBotPaywall3.setOnClickListener {
            chooseYourPlan(3)
            setDropDown(false)
        }

        // A cached ad is used when present. Otherwise, for non-premium users only, one is fetched
        // and the first item of the list is stored back into mainViewModel.customAd. An empty list
        // stores null.
        customAd = mainViewModel.customAd.value

        if(customAd == null && !mainViewModel.preferenceStorage.isPremium){
            customReklamViewModel.getCustomReklam()
            customReklamViewModel.customReklamResponse.observe(viewLifecycleOwner) {
                it?.data?.let { data ->
                    customAd = data.customReklamDataList?.firstOrNull()
                    mainViewModel.customAd.postValue(customAd)
                }
            }
        }

        // Statuses come from the adsManager for the rewarded ad started in openGoldSpendingDialog
        // or timerFinished. READY stops the waiting overlay's timer so it no longer counts down.
        MainApplication.instance?.adsManager?.apply {
            setOnAdStatus {
                adStatusType = it
                when (it) {
                    AdStatusType.READY -> {
                        adWaitingView?.timerDisable()
                    }
                    AdStatusType.WATCHED -> {
                        watchAd()
                    }
                    AdStatusType.FAILED -> {
                        // While the custom ad is on screen, further failures are ignored so that
                        // its view is not disturbed.
                        if (!isShowingCustomAd) {
                            removeAdWaitingView()
                            if (customAd != null && isShowLoadingAd) {
                                addCustomAdView()
                            }
                        }
                    }
                    // Once the real ad shows or closes, the overlay is no longer needed. Clearing
                    // isShowLoadingAd keeps a later FAILED status from opening the custom ad.
                    AdStatusType.SHOWING, AdStatusType.DISMISS -> {
                        isShowLoadingAd = false
                        removeAdWaitingView()
                    }
                    else -> {}
                }
            }
        }
        // A null response always shows the error snackbar. A non-null response is handled only
        // after watchAd set showGoldAnimation, and the flag is cleared at once so the same
        // response is not applied twice.
        viewModel.getGoldConvertResponse.observe(viewLifecycleOwner) { goldConvertResponse ->
            if (goldConvertResponse != null) {
                if (showGoldAnimation) {
                    showGoldAnimation = false
                    viewModel.loadingDialogView.hide()
                    goldConvertResponse.data?.wallet?.let { wallet ->
                        viewModel.creditManager.setWalletUser(wallet)
                        viewModel.preferenceStorage.userWallet = wallet
                        this.wallet = wallet
                        setTotalGold(wallet.totalGolds)
                    }
                    // Posting null clears the cached wallet response. getAvailability then
                    // refreshes the limits, and the availability observer below recomputes
                    // productInfo from them.
                    viewModel._getUserWalletResponse.postValue(null)
                    viewModel.getAvailability()
                    getGoldAnimationFullScreen()
                }
            } else {
                showSnackBarError(binding.clChatBotMain, getString(R.string.landingPageErrorTitle))
            }
        }

        // productInfo is rebuilt for the current deeplink each time availability data arrives.
        // This keeps creditCost and remainingLimit in step with the new wallet for clickButton and
        // the limit checks.
        viewModel.availabilityResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                productInfo = GoldSpendManager.getProductInfo(viewModel, deeplink.value)
            }
        }

        // Built at the end of onViewCreated, before any click can reach clickButton or the dialogs
        // that pass it to purchaseProductSub.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccessReport(token: String?, pageName: String?, sku: CustomerInfo, selectedProduct: Package?) {
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.ChatbotPremiumSuccess.eventName,"ChatBotStartFragment", Events.ChatbotPremiumSuccess.eventAdjustId)
                val successData = viewModel.inAppManager.subscriptionSuccessReport(token, sku, selectedProduct, pageName)
                // The success page is added on top of this screen, not in place of it, and goes on
                // the back stack, so back returns here.
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out, R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out)
                    addToBackStack("PremiumSuccessFragment")
                    add(containerId, PremiumSuccessFragment.createInstance(successData, previousPageName))
                    commit()
                }
            }



            override fun onSuccess(token: String, sku: String) {
            }

            override fun onFail() {
            }

            // A restore opens the same success page with null success data.
            override fun restorePurchase() {
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out, R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out)
                    addToBackStack("PremiumSuccessFragment")
                    add(containerId, PremiumSuccessFragment.createInstance(null, previousPageName))
                    commit()
                }
            }

        }
    }

    /**
     * On the paywall a purchase starts only if getViewPager has set a selectedProduct; otherwise a
     * generic error is shown.
     */
    private fun clickButton(pageType: String?) {
        if (pageType == "CHAT_BOT_PAYWALL") {
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.ChatbotBePremium.eventName,"ChatBotStartFragment", Events.ChatbotBePremium.eventAdjustId)

            if (selectedProduct != null) {
                premiumViewModel.inAppManager.purchaseProductSub(
                    selectedProduct!!,
                    subscriptionInterfaces,
                    requireActivity()
                )
            } else showSnackBarError(binding.clChatBotMain, getString(R.string.defaultErrorMessage))
        } else {
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.ChatbotStartChatButton.eventName,"ChatBotStartFragment", Events.ChatbotStartChatButton.eventAdjustId)
            // Both the wallet and the remaining limit must cover the cost. Example: with wallet
            // 3.0, creditCost 1.0 and remainingLimit 5, the chat opens; with remainingLimit 0 it
            // goes to clickPlus. A null productInfo means cost 1.0 and limit 0, which always goes
            // to clickPlus.
            if ((wallet?.totalGolds ?: 0.0) >= (productInfo?.creditCost ?: 1.0) && (productInfo?.remainingLimit
                    ?: 0).toDouble() >= (productInfo?.creditCost ?: 1.0)
            ) {
                // The policy dialog is shown until the user accepts it once. Accepting stores
                // isShowKvkkGPT and then opens the chat.
                if (!viewModel.preferenceStorage.isShowKvkkGPT)
                    showKvvkInfo()
                else {
                    openChatPage()
                }
            } else clickPlus()
        }
    }

    /**
     * Premium users go straight to buying gold. Other users get the gold spending dialog, active
     * or passive depending on checkAvailableForWinGold.
     */
    private fun clickPlus() {
        if (viewModel.preferenceStorage.isPremium) {
            openPurchaseGoldDialog()
        } else if (checkAvailableForWinGold()) {
            openGoldSpendingDialog(GoldSpendingDialogType.ACTIVE_CONVERT_OR_BE_PREMIUM)
        } else{
            openGoldSpendingDialog(GoldSpendingDialogType.PASSIVE_CONVERT_OR_BE_PREMIUM)
        }
    }

    /**
     * The dialog receives two callbacks, one for watching an ad and one for subscribing. The
     * subscription callback reuses subscriptionInterfaces, so a purchase made here also ends on
     * the premium success page.
     */
    private fun openGoldSpendingDialog(type: GoldSpendingDialogType) {
        val openAdClick = openAdClick@{
            MainApplication.instance?.adsManager?.showRewarded(
                requireActivity(),
                RewardedAdType.LiveRewarded.toString()
            )
           // The rewarded ad is requested first and the waiting overlay is added right after. Its
           // status then arrives through the adsManager callback set in onViewCreated.
           addWaitingAdUI()

        }
        val bePremiumClick = bePremiumClick@{ offering: Package? ->
            premiumViewModel.inAppManager.purchaseProductSub(
                offering,
                subscriptionInterfaces,
                requireActivity()
            )
        }

        GoldSpendingDialog(
            requireContext(),
            mainViewModel,
            viewModel,
            this,
            type
        ).apply {
            openUseOrBePremiumDialog(
                bePremiumClick,
                openAdClick,
                premiumViewModel
            )
        }
    }

    /**
     * Marks one of the three rows and its checkbox as selected and hides the other two. The chosen
     * row keeps the visibility it already had, which is visible after setDropDown opened the list.
     * Position 1 picks weekly, 2 monthly and 3 annual; any other value only changes
     * lastSelectedPosition.
     */
    private fun chooseYourPlan(position: Int) {
        lastSelectedPosition = position
        when (position) {
            1 -> {
                selectedProduct = weeklyProduct
                binding.incPaywall.clItemChatBotPaywall1.isSelected = true
                binding.incPaywall.imgCheckBox1.isSelected = true
                binding.incPaywall.clItemChatBotPaywall2.isSelected = false
                binding.incPaywall.imgCheckBox2.isSelected = false
                binding.incPaywall.clItemChatBotPaywall3.isSelected = false
                binding.incPaywall.imgCheckBox3.isSelected = false
                binding.incPaywall.clItemChatBotPaywall2.visibility = View.GONE
                binding.incPaywall.clItemChatBotPaywall3.visibility = View.GONE
            }
            2 -> {
                selectedProduct = monthlyProduct
                binding.incPaywall.clItemChatBotPaywall2.isSelected = true
                binding.incPaywall.imgCheckBox2.isSelected = true
                binding.incPaywall.clItemChatBotPaywall1.isSelected = false
                binding.incPaywall.imgCheckBox1.isSelected = false
                binding.incPaywall.clItemChatBotPaywall3.isSelected = false
                binding.incPaywall.imgCheckBox3.isSelected = false
                binding.incPaywall.clItemChatBotPaywall1.visibility = View.GONE
                binding.incPaywall.clItemChatBotPaywall3.visibility = View.GONE
            }
            3 -> {
                selectedProduct = annualProduct
                binding.incPaywall.clItemChatBotPaywall3.isSelected = true
                binding.incPaywall.imgCheckBox3.isSelected = true
                binding.incPaywall.clItemChatBotPaywall2.isSelected = false
                binding.incPaywall.imgCheckBox2.isSelected = false
                binding.incPaywall.clItemChatBotPaywall1.isSelected = false
                binding.incPaywall.imgCheckBox1.isSelected = false
                binding.incPaywall.clItemChatBotPaywall2.visibility = View.GONE
                binding.incPaywall.clItemChatBotPaywall1.visibility = View.GONE
            }
        }
    }

    /**
     * Turkish puts the percent sign before the number, for example "%25" followed by the label.
     * Other languages give the label followed by "25%".
     */
    private fun getDiscountPercentText(discountPercentage: Int?): String {

        return if(viewModel.preferenceStorage.appLang == Language.TR.value) {
            "%$discountPercentage ${getString(R.string.chatbotDiscounted)}"
        } else {
            "${getString(R.string.chatbotDiscounted)} $discountPercentage%"
        }
    }

    /**
     * Opening the list turns the arrow and shows all three rows. Closing it calls chooseYourPlan
     * with the last position, which hides the two rows that were not chosen.
     */
    private fun setDropDown(isSelected: Boolean) {
        binding.incPaywall.lnDropDown.isSelected = isSelected
        if (isSelected) {
            binding.incPaywall.imgDropDown.rotation = 180f
            binding.incPaywall.clItemChatBotPaywall1.visibility = View.VISIBLE
            binding.incPaywall.clItemChatBotPaywall2.visibility = View.VISIBLE
            binding.incPaywall.clItemChatBotPaywall3.visibility = View.VISIBLE
        } else {
            binding.incPaywall.imgDropDown.rotation = 0F
            // Restores both the collapsed layout and the selectedProduct of the last chosen row.
            chooseYourPlan(lastSelectedPosition)
        }
    }

    /**
     * Packages are ordered weekly, monthly, annual, with any other type last. The first three
     * entries are then taken as weekly, monthly and annual in that order.
     */
    private fun getViewPager(packages: List<Package>?) {
        // order: weekly, monthly, annual
        val sortedList = packages?.sortedBy {
            when (it.packageType) {
                PackageType.WEEKLY -> 1
                PackageType.MONTHLY -> 2
                PackageType.ANNUAL -> 3
                else -> 4
            }
        }
        if (!sortedList.isNullOrEmpty()) {
            weeklyProduct = sortedList[0]
            monthlyProduct = sortedList[1]
            annualProduct = sortedList[2]
            // The default matches lastSelectedPosition of 2.
            selectedProduct = monthlyProduct
            setDataList(createPackageItemList(sortedList))
        }
    }

    /**
     * Builds one display item per package in the order it is given. The item at index 1 is marked
     * selected, which is monthly after getViewPager's ordering. The items are then sorted by
     * price.
     */
    private fun createPackageItemList(packages: List<Package>?): MutableList<PackageItem> {
        val packageItems = mutableListOf<PackageItem>()
        packages?.forEachIndexed { index, pg ->
            packageItems.add(
                getPeriodString(pg.product.period?.unit, context).let { periodString ->
                    val currencyCode = pg.product.price.currencyCode
                    // Micros are divided by one million, so 4990000 becomes 4.99 and the text
                    // shows "4.99" followed by the currency code.
                    val price = (pg.product.price.amountMicros / 1000000f)
                    val priceString = "$price $currencyCode"

                    //discount handle
                    val (discountPrice, discountPercentage) = calculateDiscountPrice(pg.packageType, packages,  pg.product.period?.unit, currencyCode)

                    // The third field is the price in currency units as text, such as "4.99". The
                    // sort below reads it back through priceAmountMicros.
                    PackageItem(
                        periodString?.uppercase(),
                        priceString,
                        price.toString(),
                        discountPrice,
                        pg.packageType,
                        isSelected = index == 1,
                        discountPercentage = discountPercentage
                    )
                })
        }
        // Ascending price decides which row each item fills in setDataList: the cheapest goes to
        // row 1, the next to row 2, and so on.
        if (packageItems.size > 1) packageItems.sortBy { it.priceAmountMicros?.toFloat() }

        return packageItems
    }
    /**
     * Fills the three paywall rows from the list in order. The middle row is always filled. The
     * first and third rows, and the dropdown, are only set up when remote config
     * isShownOtherPackage is true. A null or empty list leaves the rows untouched.
     */
    private fun setDataList(packageList: List<PackageItem>?) {
        val isShownOtherPackage = viewModel.firebaseRemoteConfigDataSource.isShownOtherPackage
        if (packageList.isNullOrEmpty()) return
        if (isShownOtherPackage) {
            binding.incPaywall.lnDropDown.visibility = View.VISIBLE
        }
        packageList.forEachIndexed { index, packageItem ->
            when (index) {
                0 -> {
                    if (isShownOtherPackage) {
                        binding.incPaywall.clItemChatBotPaywall1.isSelected = packageItem.isSelected
                        binding.incPaywall.imgCheckBox1.isSelected = packageItem.isSelected
                        binding.incPaywall.tvPackageName1.text = packageItem.name
                        binding.incPaywall.tvPackagePrice1.text = packageItem.price
                        if(packageItem.discountPrice != null){
                            binding.incPaywall.tvPackageNoDiscPrice1.text = packageItem.discountPrice
                            binding.incPaywall.tvPackageNoDiscPrice1.paintFlags = binding.incPaywall.tvPackageNoDiscPrice1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            binding.incPaywall.tvDiscountPercentage1.visibility = View.VISIBLE
                            binding.incPaywall.tvDiscountPercentage1.text = getDiscountPercentText(packageItem.discountPercentage)
                        }
                    }
                }
                // The struck-through reference price and the percent label are shown only when
                // calculateDiscountPrice produced a reference price.
                1 -> {
                    binding.incPaywall.clItemChatBotPaywall2.isSelected = packageItem.isSelected
                    binding.incPaywall.imgCheckBox2.isSelected = packageItem.isSelected
                    binding.incPaywall.tvPackageName2.text = packageItem.name
                    binding.incPaywall.tvPackagePrice2.text = packageItem.price
                    if(packageItem.discountPrice != null){
                        binding.incPaywall.tvPackageNoDiscPrice2.text = packageItem.discountPrice
                        binding.incPaywall.tvPackageNoDiscPrice2.paintFlags = binding.incPaywall.tvPackageNoDiscPrice2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.incPaywall.tvDiscountPercentage2.visibility = View.VISIBLE
                        binding.incPaywall.tvDiscountPercentage2.text = getDiscountPercentText(packageItem.discountPercentage)
                    }
                }
                2 -> {
                    if (isShownOtherPackage) {
                        binding.incPaywall.clItemChatBotPaywall3.isSelected = packageItem.isSelected
                        binding.incPaywall.imgCheckBox3.isSelected = packageItem.isSelected
                        binding.incPaywall.tvPackageName3.text = packageItem.name
                        binding.incPaywall.tvPackagePrice3.text = packageItem.price
                        if (packageItem.discountPrice != null) {
                            binding.incPaywall.tvPackageNoDiscPrice3.text = packageItem.discountPrice
                            binding.incPaywall.tvPackageNoDiscPrice3.paintFlags = binding.incPaywall.tvPackageNoDiscPrice3.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            binding.incPaywall.tvDiscountPercentage3.visibility = View.VISIBLE
                            binding.incPaywall.tvDiscountPercentage3.text = getDiscountPercentText(packageItem.discountPercentage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a reference price text and a whole percent saving for the monthly and annual
     * packages, and nulls for every other type. unit is the period of the package being priced.
     */
    private fun calculateDiscountPrice(
        packageType: PackageType?,
        packages: List<Package>?,
        unit: Period.Unit?,
        currencyCode: String
    ): Pair<String?, Int?> {
        return when (packageType) {
            PackageType.MONTHLY -> {
                val weeklyPrice = packages?.firstOrNull { it.packageType == PackageType.WEEKLY }?.product?.price?.amountMicros?.div(1000000f)
                val monthlyPrice = packages?.firstOrNull { it.packageType == PackageType.MONTHLY }?.product?.price?.amountMicros?.div(1000000f)
                // The reference price is the weekly price multiplied by getPeriod(unit). It is
                // shown struck through as the undiscounted price.
                val price = weeklyPrice?.times(getPeriod(unit))
                // Example: weekly 2.5 with getPeriod(unit) returning 4 gives a reference of 10.0.
                // A monthly price of 7.5 then gives (10.0 - 7.5) / 10.0 * 100 = 25. toInt drops
                // any fraction, so 24.9 becomes 24.
                val percent = if (monthlyPrice != null && price != null && monthlyPrice > 0f)
                    (((price - monthlyPrice) / price) * 100).toInt() else null
                // With no weekly package there is no reference price, and both values are null.
                if (price != null) Pair("$price $currencyCode", percent) else Pair(null, null)
            }
            PackageType.ANNUAL -> {
                val monthlyPrice = packages?.firstOrNull { it.packageType == PackageType.MONTHLY }?.product?.price?.amountMicros?.div(1000000f)
                val annualPrice = packages?.firstOrNull { it.packageType == PackageType.ANNUAL }?.product?.price?.amountMicros?.div(1000000f)
                // Annual is compared against the monthly price multiplied by getPeriod(unit), the
                // same way monthly is compared against weekly.
                val price = monthlyPrice?.times(getPeriod(unit))
                val percent = if (annualPrice != null && price != null && annualPrice > 0f)
                    (((price - annualPrice) / price) * 100).toInt() else null
                if (price != null) Pair("$price $currencyCode", percent) else Pair(null, null)
            }
            else -> Pair(null, null)
        }
    }

    /**
     * Used when a rewarded ad reports WATCHED and when the custom ad is closed. Both lead to the
     * same gold conversion request.
     */
    internal fun watchAd(){
        isShowLoadingAd = false
        removeAdWaitingView()
        // Must be set before getGoldConvert, so the conversion observer accepts the response it
        // produces.
        showGoldAnimation = true
        viewModel.getGoldConvert()
    }


    /**
     * The animation plays at full opacity. It starts fading at 1400 ms over 600 ms and is hidden
     * at 2000 ms, just when the fade ends.
     */
    private fun getGoldAnimationFullScreen() {
        binding.lottieCoinDrop.visibility = View.VISIBLE
        binding.lottieCoinDrop.alpha = 1f
        binding.lottieCoinDrop.playAnimation()
        Handler().postDelayed({
            binding.lottieCoinDrop.animate()?.alpha(0f)?.setDuration(600)
        }, 1400)
        Handler().postDelayed({
            binding.lottieCoinDrop.animate()?.cancel()
            binding.lottieCoinDrop.visibility = View.GONE
        }, 2000)
    }
    /**
     * Goes through MainDialogHolder to showKvvkDialog.
     */
    private fun showKvvkInfo() {
        MainDialogHolder.show(this)
    }

    private object MainDialogHolder {
        fun show(fragment: ChatBotStartFragment) = fragment.showKvvkDialog()
    }

    /**
     * The dialog's body text depends on chatBotType, and the tvMore view is hidden. Only the
     * positive button records acceptance; the negative button just dismisses, so the dialog
     * appears again on the next start.
     */
    private fun showKvvkDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.chatbotPolicyPopupTitle)
            customView(R.layout.layout_kvvk, scrollable = true, horizontalPadding = true)
            positiveButton(R.string.kvkkSubmitButton) {
                viewModel.preferenceStorage.isShowKvkkGPT = true
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.ChatbotPolicyAcceptButton.eventName,"ChatBotStartFragment", Events.ChatbotPolicyAcceptButton.eventAdjustId)
                openChatPage()
            }
            negativeButton(R.string.headerDone) {
                dismiss()
            }
        }.getCustomView().apply {
            findViewById<TextView>(R.id.text).text = if(chatBotType == "GENIE_BOT")
                getString(R.string.genieLivePolicyPopupText) else getString(R.string.chatbotPolicyPopupText)
            findViewById<TextView>(R.id.tvMore).visibility = View.GONE
        }
    }

    /**
     * Replaces any existing overlay with a new full-screen waiting view on top of the main layout.
     * Its countdown uses the stored adloadingTimeoutSeconds value.
     */
    private fun addWaitingAdUI(){
        // Local to this call, so each overlay requests the rewarded ad again at most once when its
        // own timer ends.
        var isShowAd = false
        isShowLoadingAd = true
        removeAdWaitingView()
        adWaitingView = AdWaitingView(
            requireContext(),
            null,
            object : AdWaitingViewClick {
                override fun buttonPremiumClick() {}

                // The waiting view reports the end of its timer; the rewarded ad is then
                // requested once more and the overlay shown again.
                override fun timerFinished() {
                    // Nothing is restarted if the field is already null, because
                    // removeAdWaitingView has cleared the overlay.
                    if (adWaitingView != null) {
                        removeAdWaitingView()
                        if (!isShowAd) {
                            isShowAd = true
                            MainApplication.instance?.adsManager?.showRewarded(
                                requireActivity(),
                                placement = RewardedAdType.LiveRewarded.toString()
                            )
                            addWaitingAdUI()
                        }
                    }
                }
            },
            viewModel.preferenceStorage.adloadingTimeoutSeconds
        )
        // Match-parent on both sides lets the overlay cover the whole screen.
        val widthMatchParent = ConstraintLayout.LayoutParams.MATCH_PARENT
        val heightMatchParent = ConstraintLayout.LayoutParams.MATCH_PARENT
        adWaitingView?.layoutParams = ConstraintLayout.LayoutParams(widthMatchParent, heightMatchParent)
        binding.clChatBotMain.addView(adWaitingView)

    }

    /**
     * Stops the timer before removing the overlay so that it cannot report timerFinished
     * afterwards. The custom ad view is removed here only while it is not being shown, so ad
     * cleanups never close an open custom ad.
     */
    private fun removeAdWaitingView() {
        adWaitingView?.timerDisable()
        binding.clChatBotMain.removeView(adWaitingView)
        adWaitingView = null
        melvolioAdView?.let {view ->
            if(!isShowingCustomAd){
                binding.clChatBotMain.removeView(view)
                melvolioAdView = null
            }
        }
    }

    /**
     * Shown when the rewarded ad fails while the user is still waiting. Setting isShowingCustomAd
     * makes later FAILED statuses and removeAdWaitingView leave this view alone until its button
     * calls closeCustomAd.
     */
    internal fun addCustomAdView(){
        isShowingCustomAd = true
        isShowLoadingAd = false
        melvolioAdView = MelvolioAdView(requireContext(), null, melvolioAdViewClick = object : MelvolioAdViewClick {
            override fun buttonClick() {
                closeCustomAd()
            }
        }, customReklamData = customAd)
        val widthMatchParent = ConstraintLayout.LayoutParams.MATCH_PARENT
        val heightMatchParent = ConstraintLayout.LayoutParams.MATCH_PARENT
        melvolioAdView?.layoutParams = ConstraintLayout.LayoutParams(widthMatchParent, heightMatchParent)
        binding.clChatBotMain.addView(melvolioAdView)
        // Logs the display of the custom ad under the rewarded ad type.
        melvolioAdView?.sendEvent(viewModel.firebaseAnalyticsHelper, AdType.REWARDED.value)
    }

    /**
     * Closing the custom ad clears its flag, removes its view and then grants gold through
     * watchAd, as a watched rewarded ad does.
     */
    private fun closeCustomAd() {
        isShowingCustomAd = false
        binding.clChatBotMain.removeView(melvolioAdView)
        melvolioAdView = null
        watchAd()
    }
    private fun openChatPage() {
        //go to chatBotFragment
        parentFragmentManager.popBackStack()
        parentFragmentManager.commit {
            addToBackStack("ChatBotFragment")
            // The chat receives the stored total credits, the bot type and the current
            // productInfo.
            replace(containerId, ChatBotFragment.createInstance(viewModel.preferenceStorage.totalCredits, chatBotType = chatBotType, productInfo = productInfo))
        }
    }

    /**
     * The first block picks the start or paywall layout from sourceType, and the second styles the
     * page and sets deeplink and offeringId by chatBotType. A value matching neither check leaves
     * that part of the layout as inflated, and deeplink keeps Deeplink.chat.
     */
    private fun setPageTypeUI(sourceType: String?) {
        // The gold shown here is capped by remainingLimit through getTotalLimit.
        if (sourceType == "CHAT_BOT_START") {
            binding.btnClose.alpha = 1f
            binding.lnStart.visibility = View.VISIBLE
            binding.lnPaywall.visibility = View.GONE
            binding.lnTerm.visibility = View.GONE
            binding.btnJoin.text = getString(R.string.chatbotStartChatButton)
            binding.tvButtonInfo.text = getString(R.string.chatbotStartChatSubButton)
            val goldCount = getTotalLimit(viewModel.preferenceStorage.totalCredits)
            binding.tvGold.text = goldCount.toString()
           val time = calculateRemainingTime(goldCount)
            binding.tvCounter.text = time

        } else if (sourceType == "CHAT_BOT_PAYWALL") {
            // On the paywall the close button fades in over 600 ms after a 3000 ms delay.
            Handler().postDelayed({
                binding.btnClose.animate()?.alpha(1f)?.setDuration(600)
            }, 3000)
            binding.lnStart.visibility = View.GONE
            binding.lnPaywall.visibility = View.VISIBLE
            // Social premium users get the social offering id, all others the live premium one.
            // Package details are then requested and whatever revCatPackages holds fills the rows.
            offeringId =
                if (viewModel.preferenceStorage.isSocialPremium) "MelvolioSocialPlusMain" else "MelvolioLivePremium"
            premiumViewModel.inAppManager.getSubProductDetails(offeringId)
            getViewPager(premiumViewModel.inAppManager.revCatPackages)
        }
        if(chatBotType == "GENIE_BOT") {
            deeplink = Deeplink.chat_genie
            // A remote config flag chooses between two genie layouts, each with its own background
            // and bubbles.
            val isShownOtherGenieLiveChat = viewModel.firebaseRemoteConfigDataSource.isShownOtherGenieLiveChat
            offeringId = if (!viewModel.preferenceStorage.isSocialPremium) "GenieLivePremium" else "MelvolioSocialPlusMain"
            binding.tvChatFirst.visibility = View.GONE
            binding.tvChatSecond.visibility = View.GONE
            binding.imgShadow.visibility = View.GONE
            if(!isShownOtherGenieLiveChat) {
                binding.imgBackground.setImageResource(R.drawable.bg_genie_bot_paywall_2)
                binding.tvGenieChatAFirst.visibility = View.VISIBLE
                binding.tvGenieChatASecond.visibility = View.VISIBLE
                binding.imgGenieTriangleAFirst.visibility = View.VISIBLE
                binding.imgGenieTriangleASecond.visibility = View.VISIBLE
            } else {
                binding.tvGenieChatFirst.visibility = View.VISIBLE
                binding.imgGenieTriangle.visibility = View.VISIBLE
                binding.tvGenieBotStartNote.visibility = View.VISIBLE
                binding.imgBackground.setImageResource(R.drawable.bg_genie_bot_paywall)
            }
        } else if (chatBotType == "MELVOLIO_BOT") {
            // Resets to the default bot's bubbles and background and hides the genie views.
            deeplink = Deeplink.chat
            offeringId =  if (viewModel.preferenceStorage.isSocialPremium) "MelvolioSocialPlusMain" else "MelvolioLivePremium"

            binding.tvGenieChatFirst.visibility = View.GONE
            binding.imgGenieTriangle.visibility = View.GONE
            binding.tvGenieBotStartNote.visibility = View.GONE

            binding.tvChatFirst.visibility = View.VISIBLE
            binding.tvChatSecond.visibility = View.VISIBLE
            binding.imgShadow.visibility = View.VISIBLE

            binding.imgBackground.setImageResource(R.drawable.bg_chat_bot_paywall)

        }
    }

    /**
     * True only when the wallet has free daily gold and the total is below the product's remaining
     * limit. Example: daily 1, total 2, limit 5 gives true; daily 0 gives false. With no wallet,
     * free gold counts as 0, so the result is false.
     */
    private fun checkAvailableForWinGold(): Boolean {
        val winGold = wallet?.dailyFreeGolds ?: 0.0
        val totalWalletLimit = wallet?.totalGolds ?: viewModel.preferenceStorage.totalCredits.toDouble()
        val goldLimit = productInfo?.remainingLimit ?: 0
        return (winGold > 0) && (totalWalletLimit < goldLimit)
    }

    /**
     * Returns the smaller of x and remainingLimit. Example: x 7 and limit 5 give 5. With no
     * productInfo the limit is 0, so any positive x gives 0.
     */
    private fun getTotalLimit(x: Float): Float {
       return (productInfo?.remainingLimit ?: 0).toFloat().let { goldLimit ->
            if (x > goldLimit) goldLimit else x
        }
    }

    /**
     * The full total is stored in preferences, but the screen shows the value capped by
     * getTotalLimit and the remaining time computed from that capped value.
     */
    private fun setTotalGold(totalCredits: Double) {
        viewModel.preferenceStorage.totalCredits = totalCredits.toFloat()
        val totalLimit = getTotalLimit(viewModel.preferenceStorage.totalCredits)
        binding.tvGold.text = totalLimit.toString()
        val remainingTime = calculateRemainingTime(totalLimit)
        binding.tvCounter.text = remainingTime
    }

    /**
     * A bottom sheet with the chat bot gold texts. When it returns a request, its listener logs
     * the event and passes any non-null request to purchaseGold.
     */
    private fun openPurchaseGoldDialog() {
        val purchaseGoldBottomSheetDialog = PurchaseGoldDialog(
            Events.ChatbotBuyGoldButton,
            getString(R.string.chatbotBuyGoldDrawerGolds),
            getString(R.string.chatbotBuyGoldDrawer1Gold),
            getString(R.string.chatbotBuyGoldDrawerTitle),
            getString(R.string.chatbotBuyGoldDrawerText),
            getString(R.string.chatbotBuyGoldDrawerButton)
        )
        purchaseGoldBottomSheetDialog.show(parentFragmentManager, "purchaseGoldBottomSheetDialog")

        purchaseGoldBottomSheetDialog.purchaseGoldListener = {
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.ChatbotStartChatBuyGoldSuccess.eventName,"ChatBotStartFragment", Events.ChatbotStartChatBuyGoldSuccess.eventAdjustId)
            it?.let { request -> purchaseGold(request) }
        }
    }

    /**
     * Posts the purchase and then watches the success and error responses. A success shows a
     * snackbar and, when the response carries totalGolds, updates the stored and shown gold.
     */
    private fun purchaseGold(requestBody: PurchaseGoldRequest){
        chatBotViewModel.postPurchaseGold(requestBody)
        chatBotViewModel.purchaseGoldResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                showSnackBarSuccess(binding.clChatBotMain, getString(R.string.chatbotBuyGoldSuccess))
                it.data?.totalGolds?.let { totalCredits ->
                    setTotalGold(totalCredits)
                }
            }
        }
        chatBotViewModel.purchaseGoldErrorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                showSnackBarError(binding.clChatBotMain, it)
            }
        }
    }

    /**
     * Opens the in-app browser with the given string resource value as the "url" extra.
     */
    private fun openTerm(url: String){
        startActivity(Intent(requireContext(), BrowserActivity::class.java).putExtra("url", url))
    }

    /**
     * One display row of the paywall, built in createPackageItemList and read by setDataList.
     */
    data class PackageItem(
        val name: String?,
        val price: String?,
        val priceAmountMicros: String?,
        val discountPrice: String?,
        var packageType: PackageType?,
        var isSelected: Boolean,
        val discountPercentage: Int? = null
    )
    /**
     * Names the page and bot types that this class compares as plain strings.
     */
    enum class PageType {
        CHAT_BOT_START, CHAT_BOT_PAYWALL,  GENIE_BOT, MELVOLIO_BOT
    }
}
