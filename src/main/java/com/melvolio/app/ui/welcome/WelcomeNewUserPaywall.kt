/*
 * Shows a welcome paywall where a new user picks either a premium subscription or the free option.
 * When the view is created, a remote-config flag chooses the normal or discounted offering. A
 * coroutine then loads that offering's first package, stores it as the purchasable package and
 * selects the premium option. In discount mode it also loads the undiscounted offering to show a
 * struck-through price and a percentage. The join button either starts a purchase with the stored
 * package and the listener object, or pops back when the free option is selected, and a successful
 * purchase report swaps this fragment for the success screen.
 */
package com.melvolio.app.ui.welcome

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentWelcomeNewUserPaywallBinding
import com.melvolio.app.ui.astrology.viewmodel.SubsNavigateModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.OfferIds
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeNewUserPaywall : Hilt_WelcomeNewUserPaywall() {
    /**
     * Assigned in onCreateView, so every helper that touches views must run after that.
     */
    private lateinit var binding: FragmentWelcomeNewUserPaywallBinding
    /**
     * Scoped to the activity, and supplies the preference storage, the in-app manager and the
     * remote-config source used below.
     */
    val viewModel: CoreMainViewModel by activityViewModels()
    val premiumViewModel: PremiumViewModel by viewModels()
    /**
     * Holds the same first package as selectedPackage; the join button reads only selectedPackage.
     */
    private var monthlyProduct: Package? = null
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    private var selectedPackage: Package? = null
    /**
     * Formatted as "amount currency", for example "29.99 USD", and shown in the trial subtext and
     * the discount price label.
     */
    private var totalPrice: String? = null
    /**
     * Stays NORMAL until onViewCreated reads the remote-config flag, so getOfferId must not be
     * called before that.
     */
    private var paywallType = PaywallType.NORMAL

    // 0 = classic (free) package, 1 = premium package
    private var selectedMode = 1

    /**
     * Integer percentage cut from the full price, truncated rather than rounded: discounted 29.99
     * and full 49.99 give (20.0 / 49.99) * 100 = 40.008, which becomes "40".
     */
    private fun getDiscountPercentText(discountedMicros: Float, fullMicros: Float): String {
        return ((((fullMicros - discountedMicros) / fullMicros) * 100).toInt()).toString()
    }

    /**
     * Only DISCOUNT maps to the discount offering; every other type uses the plain welcome
     * offering.
     */
    private fun getOfferId() = if (paywallType == PaywallType.DISCOUNT) {
        OfferIds.WelcomePaywallDiscount
    } else {
        OfferIds.Welcome
    }

    /**
     * Replaces the container content with the success screen. allowStateLoss lets the commit go
     * through even if the purchase callback arrives after the fragment's state has been saved.
     */
    private fun openPremiumSuccess(model: SubsNavigateModel) {
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            replace(
                R.id.fragmentContainerView,
                PremiumSuccessFragment.createInstance(model.subscriptionReportParam, model.previousPage)
            )
        }
    }

    /**
     * First-time buyers see the free-trial wording, and everyone else sees the plain premium
     * wording; the price is placed into the matching subtext format string.
     */
    private fun setButtonText(price: String?) {
        binding.tvTrialInfo.isVisible = true
        if (viewModel.preferenceStorage.isFirstTimePurchase) {
            binding.btnJoin.text = getString(R.string.premiumPopupButtonText3DaysFree)
            binding.tvTrialInfo.text =
                String.format(getString(R.string.premiumPopupButtonSubText3DaysFree), price)
        } else {
            binding.btnJoin.text = getString(R.string.premiumPopupButtonTextBePremium)
            binding.tvTrialInfo.text =
                String.format(getString(R.string.premiumPopupButtonSubTextBePremium), price)
        }
    }

    /**
     * Takes the first package of the requested offering and turns micros into a float: 29,990,000
     * micros / 1,000,000 = 29.99, shown as "29.99 USD".
     */
    private suspend fun setPackageList(offerIds: OfferIds) {
        val result: List<Package>? =
            viewModel.inAppManager.getSubProductDetailsSuspend(offerIds.name)
        result?.first()?.let { packageData ->
            val priceAmountMicros = packageData.product.price.amountMicros / 1_000_000.0f
            val price = "${priceAmountMicros} ${packageData.product.price.currencyCode}"
            val welcomePackage = WelcomePackage(packageData, price, priceAmountMicros)
            totalPrice = welcomePackage.price
            monthlyProduct = welcomePackage.item
            selectedPackage = monthlyProduct

            // Runs after totalPrice is set, so the premium button subtext shows the loaded price.
            setSelectedPackage(1)
            //Check this user has discount paywall
            if (paywallType == PaywallType.DISCOUNT) {
                // Called only after the discounted package's price is stored, because the discount
                // view reads totalPrice.
                setPackageWithoutDiscount(welcomePackage)
            }
        }
    }

    /**
     * Loads the undiscounted "Welcome" offering so its price can be compared with the discounted
     * package passed in.
     */
    private suspend fun setPackageWithoutDiscount(normalPackage: WelcomePackage) {
        val result: List<Package>? =
            viewModel.inAppManager.getSubProductDetailsSuspend("Welcome")
        result?.first()?.let { packageData ->
            val priceAmountMicros = packageData.product.price.amountMicros / 1_000_000.0f
            val price = "${priceAmountMicros} ${packageData.product.price.currencyCode}"
            val withoutDiscountPackage = WelcomePackage(packageData, price, priceAmountMicros)
            val discountPercentage = getDiscountPercentText(
                normalPackage.priceAmountMicros,
                withoutDiscountPackage.priceAmountMicros
            )
            binding.lnDiscount.isVisible = true
            // Discount mode moves the close control from the left to the right.
            binding.btnCloseRight.isVisible = true
            binding.btnCloseLeft.isVisible = false
            binding.tvPrice.text = totalPrice
            binding.tvPriceWithoutDisc.text = withoutDiscountPackage.price
            binding.tvDiscountPercentage.text = discountPercentage
            // Ors in the strike-through flag so the paint flags already set on the label are kept.
            binding.tvPriceWithoutDisc.paintFlags =
                binding.tvPriceWithoutDisc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // For any language other than TR, the percent sign is shown on the right of the
            // number; for TR the layout's own visibility is left as it is.
            if (viewModel.preferenceStorage.appLang != Language.TR.value) {
                binding.tvDiscountPercentSignLeft.isVisible = false
                binding.tvDiscountPercentSignRight.isVisible = true
            }
        }
    }

    /**
     * Mirrors the choice in selectedMode, which the join button reads. Values other than 0 or 1
     * update only selectedMode and leave the views unchanged.
     */
    private fun setSelectedPackage(paywallSelectedPackage: Int) {
        selectedMode = paywallSelectedPackage
        when (paywallSelectedPackage) {
            1 -> {
                binding.lnClassicPackage.isSelected = false
                binding.imgClassicLogo.isSelected = false
                binding.imgDecline1.isSelected = false
                binding.imgDecline2.isSelected = false
                binding.imgDecline3.isSelected = false
                binding.lnPremiumPackage.isSelected = true
                binding.imgAccept1.isSelected = true
                binding.imgAccept2.isSelected = true
                binding.imgAccept3.isSelected = true
                setButtonText(totalPrice)
            }

            0 -> {
                binding.lnClassicPackage.isSelected = true
                binding.imgClassicLogo.isSelected = true
                binding.imgDecline1.isSelected = true
                binding.imgDecline2.isSelected = true
                binding.imgDecline3.isSelected = true
                binding.lnPremiumPackage.isSelected = false
                binding.imgAccept1.isSelected = false
                binding.imgAccept2.isSelected = false
                binding.imgAccept3.isSelected = false
                // isInvisible keeps the subtext's space in the layout, so the button does not
                // shift when switching options.
                binding.tvTrialInfo.isInvisible = true
                binding.btnJoin.text = getString(R.string.welcomePaywallNewFreeButton)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireActivity()
        // The locale is applied before inflation so the layout's strings resolve in the stored app
        // language; a null language is passed as an empty string.
        LocaleUtils.setLocale(context, viewModel.preferenceStorage.appLang ?: "")
        binding = FragmentWelcomeNewUserPaywallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paywallType = if (viewModel.firebaseRemoteConfigDataSource.isDiscountedWelcomePaywall()) {
            PaywallType.DISCOUNT
        } else {
            PaywallType.NORMAL
        }
        // Loading runs in the fragment's lifecycleScope, and the package views are filled in when
        // the fetch returns.
        lifecycleScope.launch {
            setPackageList(getOfferId())
        }
        binding.btnJoin.setOnClickListener {
            // With premium selected and no package loaded yet, a generic error snackbar is shown
            // instead of a purchase.
            if (selectedMode == 1) {
                selectedPackage?.let {
                    premiumViewModel.inAppManager.purchaseProductSub(
                        it,
                        subscriptionInterfaces, requireActivity()
                    )
                } ?: kotlin.run {
                    showSnackBarError(
                        binding.clWelcomePaywall,
                        getString(R.string.defaultErrorMessage)
                    )
                }
            } else {
                findNavController().popBackStack()
            }
        }
        binding.lnClassicPackage.setOnClickListener { setSelectedPackage(0) }
        binding.lnPremiumPackage.setOnClickListener { setSelectedPackage(1) }
        binding.btnCloseRight.setOnClickListener { findNavController().popBackStack() }
        binding.btnCloseLeft.setOnClickListener { findNavController().popBackStack() }
        // Assigned before any click can reach the join listener, which passes this object to
        // purchaseProductSub.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccess(token: String, sku: String) {
                Timber.d("")
            }

            override fun onSuccessReport(
                sku: String?, offerId: String?, customerInfo: CustomerInfo, purchasesData: Package?
            ) {
                // The in-app manager builds the report parameters, and they are handed to the
                // success screen with no previous page.
                val subscriptionReportParam = viewModel.inAppManager
                    .subscriptionSuccessReport(sku, customerInfo, purchasesData, offerId)
                openPremiumSuccess(
                    model = SubsNavigateModel(
                        subscriptionReportParam = subscriptionReportParam,
                        previousPage = null
                    )
                )
            }

            override fun onFail() {
                Timber.d("")
            }

            override fun restorePurchase() {
                // A restored purchase navigates straight to the success destination through the
                // nav graph, not through openPremiumSuccess.
                findNavController().navigate(R.id.premium_fragment_success, null, null)
            }
        }
    }
}
