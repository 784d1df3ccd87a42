/*
 * Shows a subscription paywall that loads RevenueCat packages, lets the user pick an annual,
 * monthly or weekly plan, and starts either a purchase or a restore. onViewCreated logs an
 * impression, reads the navigation arguments and stored flags, starts the shine and close-icon
 * animations, and then calls getResponse. The observers set up there choose an offering id and
 * pass the packages to getSubList, which fills in the prices and selects the annual plan through
 * setSelected. The chosen Package stays in selectedProduct until the join button hands it,
 * together with subscriptionInterfaces, to the in-app manager. That manager's callbacks report
 * analytics through sendSuccessEvent and navigate on, while preference flags in the
 * activity-scoped MainViewModel are cleared as they are used or in onStop.
 */
package com.melvolio.app.ui.subs

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentSubsPageNewBinding
import com.melvolio.app.model.api.SubsPackageResponse
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.UIMode
import com.melvolio.app.util.getPeriod
import com.melvolio.app.util.getPeriodString
import com.melvolio.app.util.random
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Calendar

/**
 * Hilt entry point, so the view models below can be injected. It extends the Hilt base class and
 * not Fragment directly.
 */
@AndroidEntryPoint
class SubsPageFragment : Hilt_SubsPageFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws, so every view work here runs from
     * onViewCreated onwards.
     */
    private lateinit var binding: FragmentSubsPageNewBinding

    /**
     * Activity-scoped, so its preferenceStorage flags are the same ones that other screens of the
     * activity set before opening this page.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped. Its LiveData is observed in getResponse.
     */
    private val subsPaywallViewModel: SubsPaywallViewModel by viewModels()
    private val premiumViewModel: PremiumViewModel by viewModels()

    /**
     * Read from the arguments bundle in onViewCreated. When true, it enables the custom back-key
     * handler, the close-icon analytics event, and the fallback success event in sendSuccessEvent.
     */
    private var isSubsPageReSeeAfterDaysBePremium = false
    /**
     * Built in onViewCreated and passed on each purchase. It stays null if purchaseSelectedPlan
     * somehow ran before onViewCreated finished.
     */
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * Passed to the success page as a navigation argument. It is SUBS_PAGE unless getPreviousPage
     * recognises the stored inactive product.
     */
    private var previousPage = PreviousPage.SUBS_PAGE.pageName
    /**
     * The monthly, annual and weekly packages are filled by getSubList from matching package
     * types. A type missing from the list keeps its earlier value, which is null on first load.
     */
    private var monthlyProduct: Package? = null
    private var annualProduct: Package? = null
    private var weeklyProduct: Package? = null
    /**
     * The package that the join button buys. setSelected copies one of the three fields above into
     * it, so it can be null when no packages have loaded.
     */
    private var selectedProduct: Package? = null
    /**
     * Replaced by handleSubsPackageResponse. The initial value matches the default used when the
     * server gives no active offering.
     */
    private var offeringId: String = "NewDesignPacks"

    // Indirim hesabı
    private var monthlyPrice: Float? = null
    /**
     * Prices are in major currency units, from amountMicros / 1E06. They persist between
     * getSubList calls because they are fields, not locals.
     */
    private var yearlyPrice: Float? = null
    private var weeklyPrice: Float? = null

    // icon enumları
    enum class IconType { DelayIcon, NormalIcon }

    /**
     * Inflates the view binding. The only extra step is the locale change that comes first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Runs before inflation, so the layout is inflated after the locale switch. The EN
        // language value is used when no app language is stored.
        LocaleUtils.setLocale(
            requireActivity(), premiumViewModel.preferenceStorage.appLang ?: Language.EN.value
        )
        binding = FragmentSubsPageNewBinding.inflate(inflater, container, false)

        return binding.root
    }

    // Fragment kapatıldığında preference defaultlara döner
    override fun onStop() {
        // Resets the context flags so they don't leak into a later visit. selectedInactiveProduct
        // has already been read in onViewCreated by the time this runs.
        super.onStop()
        viewModel.preferenceStorage.subsTriggerQFavoriteFortuneYes = false
        viewModel.preferenceStorage.subsTriggerQGenieYes = false
        viewModel.preferenceStorage.subscriptionSuccessEvent = null
        viewModel.preferenceStorage.selectedInactiveProduct = (null)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.MainSubsDrawerImpression.eventName,
            "SubsPageFragment",
            Events.MainSubsDrawerImpression.eventAdjustId
        )

        // Stores today's day of the year, a value from 1 to 366.
        viewModel.preferenceStorage.subsOpenDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

        // Must run before onStop clears selectedInactiveProduct. Any value other than
        // "dream_fortune" leaves the page as SUBS_PAGE.
        previousPage =
            getPreviousPage(viewModel.preferenceStorage.selectedInactiveProduct) ?: PreviousPage.SUBS_PAGE.pageName

        // A missing bundle or a missing key both count as false.
        isSubsPageReSeeAfterDaysBePremium =
            arguments?.getBoolean(Events.SubsPageReSeeAfterDaysBePremium.eventName) ?: false

        if (isSubsPageReSeeAfterDaysBePremium) {
            // The root view has to be focusable and focused to receive hardware key events through
            // setOnKeyListener.
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener(object : View.OnKeyListener {
                // The listener consumes BACK by returning true after logging and popping the back
                // stack. Every other key returns false, so normal handling still applies.
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        viewModel.firebaseAnalyticsHelper.logUiEventName(
                            Events.SubsPageReSeeAfterDaysAndroidBack.eventName,
                            "SubsPageFragment",
                            Events.SubsPageReSeeAfterDaysAndroidBack.eventAdjustId
                        )
                        this@SubsPageFragment.findNavController().popBackStack()
                        return true
                    }
                    return false
                }
            })
        }

        // Shine animasyonunu applıyor
        shineEffectAnimation()

        // Delay tipinde kapatma ikonu ekrana gecikmeli olarak geliyor, diğer tipte direkt görünür çıkıyor
        if (setIconType() == IconType.DelayIcon)
            // setIconType chooses between a delayed fade-in of the close icon after 2600 ms and
            // showing it at full alpha straight away.
            Handler().postDelayed({ showCloseButton() }, 2600)
        else binding.imgClose.alpha = 1f

        // Theme light ise efekt görseli gösteriliyor
        if (viewModel.preferenceStorage.theme == UIMode.LIGHT.value) {
            // The effect image shows only when the stored theme equals UIMode.LIGHT's value. Every
            // other theme hides it with GONE, so it takes no space.
            binding.imgEffect.visibility = View.VISIBLE
        } else {
            binding.imgEffect.visibility = View.GONE
        }
        // Abonelik paket verisi alınıyor
        getResponse()

        // Click Actions
        binding.btnJoin.setOnClickListener {
            purchaseSelectedPlan(it)
        }
        binding.imgClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.tvSubcTerm.setOnClickListener {
            openSubTermPage(it)
        }
        binding.tvPrivacy.setOnClickListener {
            openPrivacyPage(it)
        }
        binding.tvTerm.setOnClickListener {
            openTermsPage(it)
        }

        // Callbacks given to the in-app manager on purchase. Only onSuccessReport and
        // restorePurchase change screen; onSuccess and onFail just log.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccessReport(
                purchaseToken: String?,
                orderId: String?,
                customerInfo: CustomerInfo,
                packages: Package?
            ) {
                // Any exception while reporting or navigating is caught and logged with an empty
                // message, and the user stays on this page.
                try {
                    // Kaydetme başarılı eventlerini gönderiyoruz
                    sendSuccessEvent()?.let {
                        viewModel.firebaseAnalyticsHelper.logUiEventName(
                            it.eventName, "SubsPageFragment", it.eventAdjustId
                        )
                    }
                    // revenueCatSuccess response genel
                    val subscriptionReportParam =
                        viewModel.inAppManager.subscriptionSuccessReport(
                            purchaseToken, customerInfo, packages, orderId
                        )

                    // premiumSuccess sayfasına zaptediliyor
                    val directions = SubsPageFragmentDirections.subsPageToPremiumSuccess(
                        subscriptionReportParam, previousPage
                    )
                    // The report built by the in-app manager and previousPage travel to the
                    // success page as arguments of the generated directions.
                    this@SubsPageFragment.findNavController().navigate(
                        directions
                    )
                } catch (e: Exception) {
                    Timber.tag("SubsPageFragment").e("")
                }
            }

            override fun onSuccess(purchaseToken: String, productId: String) {
                Timber.tag("SubsPageFragment").d("")
            }

            // Geri yukleme başarılı olduğunda premiumSuccess sayfasına yönlendiriliyor
            override fun restorePurchase() {
                // Goes to the success destination by id, without arguments.
                this@SubsPageFragment.findNavController().navigate(
                    R.id.premium_fragment_success
                )
            }

            override fun onFail() {
                Timber.tag("SubsPageFragment").d("")
            }
        }
        binding.premiumProductRestore.setOnClickListener {
            restorePurchases(it)
        }

        binding.clYearly.setOnClickListener {
            selectYearlyPlan(it)
        }

        binding.clMonthly.setOnClickListener {
            selectMonthlyPlan(it)
        }

        binding.clWeekly.setOnClickListener {
            selectWeeklyPlan(it)
        }
    }

    /**
     * Maps the stored inactive product to a page name. Only "dream_fortune" is recognised; null or
     * any other value returns null, and the caller then uses SUBS_PAGE.
     */
    private fun getPreviousPage(selectedInactiveProduct: String?): String? {
        return when (selectedInactiveProduct) {
            "dream_fortune" -> PreviousPage.DREAM.pageName
            else -> null
        }
    }

    /**
     * Shows the loading dialog and requests the package data. Exactly one of the two observers
     * below is expected to hide the dialog.
     */
    private fun getResponse() {
        viewModel.loadingDialogView.show(requireActivity())

        subsPaywallViewModel.getSubsPackage()

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and a recreated view registers a fresh one.
        subsPaywallViewModel.subsPackageResponse.observe(viewLifecycleOwner) { response ->
            handleSubsPackageResponse(response)
        }

        subsPaywallViewModel.subsPackageErrorResponse.observe(viewLifecycleOwner) { error ->
            handleErrorResponse(error)
        }
    }

    /**
     * A null response does nothing and leaves the loading dialog showing. Otherwise it picks the
     * offering: social-premium users always get the fixed social offering, and other users get the
     * server's activeOfferingId, or the default when that is null.
     */
    private fun handleSubsPackageResponse(response: SubsPackageResponse?) {
        response?.let {
            viewModel.loadingDialogView.hide()
            offeringId = if (viewModel.preferenceStorage.isSocialPremium) {
                "MelvolioSocialPlusMain"
            } else {
                it.data.activeOfferingId ?: "NewDesignPacks"
            }
            // The offering is requested on MainViewModel's inAppManager, while the packages are
            // read from PremiumViewModel's inAppManager right afterwards.
            viewModel.inAppManager.getSubProductDetails(offeringId)
            getSubList(premiumViewModel.inAppManager.revCatPackages)
        }
    }

    /**
     * Same flow as a successful response, except the server's offering id is not available, so it
     * falls back to the fixed ids. A null error is ignored.
     */
    private fun handleErrorResponse(error: String?) {
        error?.let {
            viewModel.loadingDialogView.hide()
            val fallbackOfferingId = if (viewModel.preferenceStorage.isSocialPremium) {
                "MelvolioSocialPlusMain"
            } else {
                "NewDesignPacks"
            }
            viewModel.inAppManager.getSubProductDetails(fallbackOfferingId)
            getSubList(premiumViewModel.inAppManager.revCatPackages)
        }
    }

    /**
     * Fills the three plan rows from the packages, shows crossed-out reference prices, and selects
     * the annual plan. For a null or empty list it changes nothing and selects nothing.
     */
    private fun getSubList(packagesList: List<Package>?) {
        if (!packagesList.isNullOrEmpty()) {
            var monthly: String
            var perCurrency: String? = null
            var monthValue: Int? = null
            var yearValue: Int? = null
            var price: Float

            for (item in packagesList) {
                // unit may be null when the product has no period. It is passed on as is to
                // getPeriodString and getPeriod.
                val unit = item.product.period?.unit
                val periodString = getPeriodString(unit, requireActivity())
                // Overwritten on each item, so the strike-through labels use the currency of the
                // last package.
                perCurrency = item.product.price.currencyCode
                // The micro price is divided by one million. For example, 2500000 micros becomes
                // 2.5, shown as "2.5 EUR".
                price = item.product.price.amountMicros / 1E06F
                monthly = "$price $perCurrency"
                // Matches on the enum name as a string. Other package types are skipped, and a
                // later package of the same type overwrites an earlier one.
                when (item.packageType.name) {
                    "ANNUAL" -> {
                        annualProduct = item
                        binding.tvYearlyTitle.text = periodString
                        binding.tvYearlyPrice.text = monthly
                        yearlyPrice = price
                        yearValue = getPeriod(unit)
                    }
                    "MONTHLY" -> {
                        monthlyProduct = item
                        binding.tvMonthlyTitle.text = periodString
                        binding.tvMonthlyPrice.text = monthly
                        monthlyPrice = price
                        monthValue = getPeriod(unit)
                    }
                    "WEEKLY" -> {
                        weeklyProduct = item
                        binding.tvWeeklyTitle.text = periodString
                        binding.tvWeeklyPrice.text = monthly
                        weeklyPrice = price
                    }
                }
            }

            // Indirimleri hesaplıyor
            if (monthlyPrice != null && yearValue != null && yearlyPrice != null) calculationDiscount(
                monthlyPrice!!, yearValue, binding.tvYearlyNoDiscPrice, perCurrency
            )

            // The monthly reference price is weeklyPrice multiplied by the monthly period value.
            if (weeklyPrice != null && monthValue != null && monthlyPrice != null) calculationDiscount(
                weeklyPrice!!, monthValue, binding.tvMonthlyNoDiscPrice, perCurrency
            )
            // The annual plan is the default choice once prices are on screen.
            setSelected(1)
        }
    }

    // Indirimsiz fiyatı hesaplayıp üstü çizili olarak gösteren fonksiyon
    private fun calculationDiscount(
        price: Float, period: Int, valueTextView: TextView, perCurrency: String?
    ): Float {
        val noDiscountPrice = price * period
        valueTextView.text = "${noDiscountPrice}${perCurrency}"
        valueTextView.paintFlags = valueTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        return noDiscountPrice
    }

    /**
     * The plan selectors ignore the clicked view and pass setSelected its fixed id: 1 for yearly,
     * 2 for monthly, 3 for weekly.
     */
    private fun selectYearlyPlan(view: View) {
        setSelected(1)
    }

    private fun selectMonthlyPlan(view: View) {
        setSelected(2)
    }

    private fun selectWeeklyPlan(view: View) {
        setSelected(3)
    }

    private fun showCloseButton() {
        // Fades the close icon to full opacity over 600 ms.
        binding.imgClose.animate()?.alpha(1f)?.setDuration(600)
    }

    /**
     * Called from the animation end listener. It makes the shine visible again and replays the
     * same Animation object, which keeps its listener, so the cycle keeps going.
     */
    private fun showShineAndRestart(animation: Animation) {
        binding.shine.visibility = View.VISIBLE
        binding.shine.startAnimation(animation)

    }

    // Item buy gerceklestiriyor
    private fun purchaseSelectedPlan(view: View) {
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.SubsPageBePremium240522.eventName,
            "SubsPageFragment",
            Events.SubsPageBePremium240522.eventAdjustId
        )
        premiumViewModel.inAppManager.purchaseProductSub(
            selectedProduct, subscriptionInterfaces, requireActivity()
        )
    }

    // Back button fonksiyonu otomatik olarak backstack listesine göre gider veya çıkar
    private fun onCloseClick(view: View) {
        if (isSubsPageReSeeAfterDaysBePremium) {
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.SubsPageReSeeAfterDaysCrossClose.eventName,
                "SubsPageFragment",
                Events.SubsPageReSeeAfterDaysCrossClose.eventAdjustId
            )
        }

        // When opened from reading, it pops the parent FragmentManager's back stack instead of the
        // navigation controller's, and clears the flag so later openings use navigation.
        if (viewModel.preferenceStorage.isOpenFromReading) {
            @Suppress("DEPRECATION")
            fragmentManager?.popBackStack()
            viewModel.preferenceStorage.isOpenFromReading = false
        } else {
            findNavController().popBackStack()
        }
    }

    // Linkler BrowserActivity içinde açılıyor
    private fun openSubTermPage(view: View) {
        // Each legal link opens BrowserActivity with the string resource's URL under the "url"
        // extra.
        val intent = Intent(requireContext(), BrowserActivity::class.java)
        intent.putExtra("url", getString(R.string.sub_term))
        startActivity(intent)
    }

    private fun openPrivacyPage(view: View) {
        val intent = Intent(requireContext(), BrowserActivity::class.java)
        intent.putExtra("url", getString(R.string.term_and_condition))
        startActivity(intent)
    }

    private fun openTermsPage(view: View) {
        val intent = Intent(requireContext(), BrowserActivity::class.java)
        intent.putExtra("url", getString(R.string.term))
        startActivity(intent)
    }

    /**
     * Restores through RevenueCat's shared instance. The lambda is the success callback and
     * receives the customer's current info.
     */
    private fun restorePurchases(view: View) {
        viewModel.loadingDialogView.show(requireActivity())
        Purchases.sharedInstance.restorePurchasesWith { customerInfo ->
            viewModel.loadingDialogView.hide()
            // Only an active "Premium" entitlement counts. A missing entitlement or an inactive
            // one shows the error snackbar.
            if (customerInfo.entitlements["Premium"]?.isActive == true) {
                premiumViewModel.preferenceStorage.isPremium = true
                premiumViewModel.preferenceStorage.lastReceiptData = null
                // This page is popped before navigating, so going back from the success page does
                // not return to the paywall.
                findNavController().popBackStack()
                findNavController().navigate(
                    R.id.premium_fragment_success
                )
            } else {
                showSnackBarError(
                    binding.mainLayout,
                    getString(R.string.restorePurchaseErrorSnackbar)
                )
            }
        }
    }

    // Premiumlük bu açılan page ile aldıysa burası tetikleniyor hangi before screenden geldiğini kontrol ediyor ModelClass
    private fun sendSuccessEvent(): Events? {
        // The stored model is cleared even when its events is null, and in that case null is
        // returned without checking the flags below.
        if (null != viewModel.preferenceStorage.subscriptionSuccessEvent) {
            val model = viewModel.preferenceStorage.subscriptionSuccessEvent
            val event = model?.events
            viewModel.preferenceStorage.subscriptionSuccessEvent = null
            return event

        }
        // Each flag is reset when it is used, so a given trigger reports its completion event
        // once.
        if (viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes) {
            viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes = false
            return Events.subsTriggerQReadingshomeIntersititialComplete
        }

        if (viewModel.preferenceStorage.subsTriggerQFavoriteFortuneYes) {
            viewModel.preferenceStorage.subsTriggerQFavoriteFortuneYes = false
            return Events.subsTriggerQReadingsSubsComplete
        }

        if (viewModel.preferenceStorage.subsTriggerQGenieYes) {
            viewModel.preferenceStorage.subsTriggerQGenieYes = false
            return Events.subsTriggerQGenieSubsComplete
        }

        // This case clears nothing, because it comes from the arguments and not from preferences.
        // It returns null when nothing matches.
        if (isSubsPageReSeeAfterDaysBePremium) {
            return Events.SubsPageReSeeAfterDaysBePremium
        }

        return null
    }

    // Icon random olarak geliyor
    private fun setIconType(): IconType {
        return when ((1..2).random()) {
            1 -> IconType.DelayIcon
            else -> IconType.NormalIcon
        }
    }

    /**
     * Sets selectedProduct and the row highlight, texts and colours for a plan: 1 is annual, 2 is
     * monthly, 3 is weekly. Any other id changes nothing.
     */
    private fun setSelected(id: Int) {
        when (id) {
            // The monthly plan shows the first-time offer text, with monthlyPrice filled in, only
            // when isFirstTimePurchase is set. Otherwise it shows the repurchase texts.
            2 -> {
                selectedProduct = monthlyProduct
                if (viewModel.preferenceStorage.isFirstTimePurchase) {
                    binding.btnJoinText.text = getString(R.string.subsBePremiumFirstTime)
                    binding.tvTrialInfo.text =
                        String.format(getString(R.string.newMelvolioSubmitInfo), monthlyPrice.toString())
                } else {
                    binding.btnJoinText.text = getString(R.string.bePremiumAgain)
                    binding.tvTrialInfo.text = getString(R.string.premiumProductsCancelInfo)
                }
                binding.clYearly.isSelected = false
                binding.clMonthly.isSelected = true
                binding.clWeekly.isSelected = false

                binding.tvYearlyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvYearlyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvMonthlyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSubsPackageSelected))
                binding.tvMonthlyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSubsPackageSelected))
                binding.tvWeeklyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvWeeklyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvBestOffer.setTextColor(ContextCompat.getColor(requireContext(), R.color.tvBestOfferColor))
            }

            // The weekly plan always shows the repurchase texts, whatever isFirstTimePurchase
            // says.
            3 -> {
                selectedProduct = weeklyProduct
                binding.btnJoinText.text = getString(R.string.bePremiumAgain)
                binding.tvTrialInfo.text = getString(R.string.premiumProductsCancelInfo)
                binding.clYearly.isSelected = false
                binding.clMonthly.isSelected = false
                binding.clWeekly.isSelected = true

                binding.tvYearlyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvYearlyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvMonthlyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvMonthlyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvWeeklyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSubsPackageSelected))
                binding.tvWeeklyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSubsPackageSelected))
                binding.tvBestOffer.setTextColor(ContextCompat.getColor(requireContext(), R.color.tvBestOfferColor))

            }
            // The annual plan uses the same first-time text as the monthly plan, including
            // monthlyPrice. Only this plan uses the selected colour for the best-offer label.
            1 -> {
                selectedProduct = annualProduct
                binding.clYearly.isSelected = true
                binding.clMonthly.isSelected = false
                binding.clWeekly.isSelected = false
                if (viewModel.preferenceStorage.isFirstTimePurchase) {
                    binding.btnJoinText.text = getString(R.string.subsBePremiumFirstTime)
                    binding.tvTrialInfo.text =
                        String.format(getString(R.string.newMelvolioSubmitInfo), monthlyPrice.toString())
                } else {
                    binding.btnJoinText.text = getString(R.string.bePremiumAgain)
                    binding.tvTrialInfo.text = getString(R.string.premiumProductsCancelInfo)
                }
                binding.tvYearlyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSubsPackageSelected))
                binding.tvYearlyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSubsPackageSelected))
                binding.tvMonthlyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvMonthlyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvWeeklyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvWeeklyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                binding.tvBestOffer.setTextColor(ContextCompat.getColor(requireContext(), R.color.tvBestOfferSelectedColor))
            }
        }
    }

    // Shine animasyonu hareket ettiriliyor listener ile animasyonun bitiş süresi sayiliyor
    private fun shineEffectAnimation() {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.left_right_shine_anim)
        binding.shine.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // GONE hides the shine during the 800 ms pause between runs.
                binding.shine.visibility = View.GONE
                Handler().postDelayed({
                    showShineAndRestart(anim)
                }, 800)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }
}
