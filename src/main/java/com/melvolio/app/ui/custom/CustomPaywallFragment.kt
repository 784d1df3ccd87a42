/*
 * Shows a subscription paywall offering annual, monthly and weekly packages, and starts a purchase
 * for the selected one. onViewCreated runs the entry animations, loads the packages for an
 * offering taken from the arguments or from a preference-based fallback, and fills each package
 * row with its period and price. Tapping a row updates selectedProduct, the single checked box and
 * the join button text; the join button passes selectedProduct and the subscriptionInterfaces
 * callbacks to the in-app manager. A successful purchase or a restore replaces this screen with
 * PremiumSuccessFragment.
 */
package com.melvolio.app.ui.custom

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentCustomPaywallBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.getPeriod
import com.melvolio.app.util.getPeriodString
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import timber.log.Timber
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The package fields stay null until getSubPackages finds a matching package type, so
 * selectedProduct can be null when the offering lacks the chosen period.
 */
class CustomPaywallFragment : Fragment() {

    private lateinit var binding: FragmentCustomPaywallBinding
    private val viewModel: MainViewModel by activityViewModels()
    private val premiumViewModel: PremiumViewModel by activityViewModels()
    private var monthlyProduct: Package? = null
    private var annualProduct: Package? = null
    private var weeklyProduct: Package? = null
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    private var offeringId: String? = null
    private var selectedProduct: Package? = null

    /**
     * The int values are what setSelectedPackage compares against; the row click listeners and the
     * default selection pass these values rather than the enum itself.
     */
    enum class SubsPackage(val value: Int) {
        ANNUAL(0),
        MONTHLY(1),
        WEEKLY(2),
    }

    companion object {
        private const val OFFERING_ID = "offeringId"
        private const val PRODUCT_TYPE = "productType"

        /**
         * Both values go into the fragment arguments, so they survive recreation; either may be
         * null, and getSubPackages and onViewCreated handle null.
         */
        fun createInstance(offeringId: String?, productType: String?): CustomPaywallFragment {
            val fragment = CustomPaywallFragment()
            val bundle = Bundle()
            bundle.putString(OFFERING_ID, offeringId)
            bundle.putString(PRODUCT_TYPE, productType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is set before inflating, so strings resolved by the layout use the stored app
        // language, or Language.EN.value when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            premiumViewModel.preferenceStorage.appLang ?: Language.EN.value
        )
        binding = FragmentCustomPaywallBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Float divided by Int, truncated to at most two decimals, e.g. 29.99 / 4 = 7.4975 gives
     * "7.49" because RoundingMode.DOWN drops digits instead of rounding up. A totalWeek of 0 gives
     * an infinite result rather than a number.
     */
    private fun calculationWeeklyPrice(price: Float, totalWeek: Int): String {
        val decimal = DecimalFormat("#.##")
        decimal.roundingMode = RoundingMode.DOWN
        return decimal.format(price / totalWeek)
    }

    private fun getSubPackages() {
        // An explicit offeringId argument wins; otherwise isSocialPremium picks between two fixed
        // offering names.
        offeringId = arguments?.getString(OFFERING_ID) ?: if (viewModel.preferenceStorage.isSocialPremium) {
            "MelvolioSocialPlusMain"
        } else {
            "OneCardTarot"
        }
        // The details are requested from viewModel's manager, and the packages are then read from
        // premiumViewModel's manager straight away; if that list is empty, no row is filled and no
        // package is selected.
        viewModel.inAppManager.getSubProductDetails(offeringId)
        val products = premiumViewModel.inAppManager.revCatPackages
        if (products.isNotEmpty()) {
            for (product in products) {
                val unit = product.product.period?.unit
                val period = getPeriodString(unit, requireContext())
                // amountMicros counts millionths of the currency unit, e.g. 4990000 becomes 4.99.
                val price = product.product.price.amountMicros.toFloat() / 1000000
                val currency = product.product.price.currencyCode
                val priceAndCurrency = "$price $currency"
                // Package types are matched by enum name; any other type (for example lifetime) is
                // ignored. If two packages share a type, the later one overwrites both the field
                // and the row texts.
                when (product.packageType.name) {
                    PackageType.WEEKLY.name -> {
                        weeklyProduct = product
                        binding.packageTitleWeekly.text = period
                        binding.tvPriceWeekly.text = priceAndCurrency
                    }

                    PackageType.MONTHLY.name -> {
                        monthlyProduct = product
                        binding.packageTitleMonthly.text = period
                        binding.tvPriceMonthly.text = priceAndCurrency
                        // The subtitle is price divided by getPeriod(unit), formatted per week
                        // with the currency code, e.g. "7.49 USD / week" for the example above.
                        binding.packageSubTitleMonthly.text =
                            "${calculationWeeklyPrice(price, getPeriod(unit))} $currency / ${
                                getString(R.string.mainSubsDrawerWeek)
                            }"
                    }

                    PackageType.ANNUAL.name -> {
                        annualProduct = product
                        binding.packageTitleAnnual.text = period
                        binding.tvPriceAnnual.text = priceAndCurrency
                        binding.packageSubTitleAnnual.text =
                            "${calculationWeeklyPrice(price, getPeriod(unit))} $currency / ${
                                getString(R.string.mainSubsDrawerWeek)
                            }"
                    }
                }
            }
            // Monthly is preselected only after all rows are filled, so selectedProduct points at
            // the loaded monthly package, or at null if none was found.
            setSelectedPackage(SubsPackage.MONTHLY.value)
        }
    }

    /**
     * All three boxes are cleared first, so exactly the given one stays selected.
     */
    private fun setCheckBox(imageView: ImageView) {
        binding.apply {
            checkBoxAnnual.isSelected = false
            checkBoxMonthly.isSelected = false
            checkBoxWeekly.isSelected = false
            imageView.isSelected = true
        }
    }

    /**
     * A value matching no SubsPackage entry changes nothing. Annual and monthly show the stored
     * button text, while weekly uses a fixed string resource.
     */
    private fun setSelectedPackage(packageId: Int) {
        binding.apply {
            if (packageId == SubsPackage.ANNUAL.value) {
                selectedProduct = annualProduct
                btnJoin.text = viewModel.preferenceStorage.bePremiumButtonText
                setCheckBox(checkBoxAnnual)
            } else if (packageId == SubsPackage.MONTHLY.value) {
                selectedProduct = monthlyProduct
                btnJoin.text = viewModel.preferenceStorage.bePremiumButtonText
                setCheckBox(checkBoxMonthly)
            } else if (packageId == SubsPackage.WEEKLY.value) {
                selectedProduct = weeklyProduct
                btnJoin.text = getString(R.string.bePremiumAgain)
                setCheckBox(checkBoxWeekly)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A missing argument also differs from "tarot", so the replacement titles are used
            // unless the type is exactly "tarot".
            if (arguments?.getString(PRODUCT_TYPE) != "tarot") {
                tvFirstTitle.text = getString(R.string.oneDrawTarotSubsTitle1)
                tvSecondTitle.text = getString(R.string.oneDrawTarotSubsTitle2)
            }
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_custom_paywall)
            // Every view here fades to full alpha over 2000 ms. imgFateCard is not in this array
            // and only slides, while imgBackground, imgClose and imgLogo only fade and do not
            // slide.
            val animateArray = arrayOf(
                imgBackground, tvFirstTitle, tvSecondTitle, imgCoin,
                tvCoin, imgUnlock, tvUnlock, imgNoAd, tvNoAd, lnPackage,
                lnBottom, imgClose, imgLogo
            )
            for (x in animateArray) {
                x.animate().alpha(1f).setDuration(2000)
            }
            // One Animation instance is shared by all these views, so they slide in together.
            imgFateCard.startAnimation(animation)
            tvFirstTitle.startAnimation(animation)
            tvSecondTitle.startAnimation(animation)
            imgCoin.startAnimation(animation)
            tvCoin.startAnimation(animation)
            imgUnlock.startAnimation(animation)
            tvUnlock.startAnimation(animation)
            imgNoAd.startAnimation(animation)
            tvNoAd.startAnimation(animation)
            lnPackage.startAnimation(animation)
            lnBottom.startAnimation(animation)

            // Packages are loaded after the animations start, while binding is already inflated,
            // because getSubPackages writes into the row views.
            getSubPackages()

            // Closing goes through the activity's back handling rather than removing this fragment
            // directly.
            imgClose.setOnClickListener { activity?.onBackPressed() }

            // Each of the three links opens BrowserActivity with a different string resource under
            // the "url" extra.
            tvTerm.setOnClickListener {
                val browserIntent = Intent(requireContext(), BrowserActivity::class.java)
                browserIntent.putExtra("url", getString(R.string.term))
                startActivity(browserIntent)
            }

            tvPrivacy.setOnClickListener {
                val browserIntent = Intent(requireContext(), BrowserActivity::class.java)
                browserIntent.putExtra("url", getString(R.string.term_and_condition))
                startActivity(browserIntent)
            }

            tvSubcTerm.setOnClickListener {
                val browserIntent = Intent(requireContext(), BrowserActivity::class.java)
                browserIntent.putExtra("url", getString(R.string.sub_term))
                startActivity(browserIntent)
            }

            clAnnualPackage.setOnClickListener {
                setSelectedPackage(SubsPackage.ANNUAL.value)
            }

            clMonthlyPackage.setOnClickListener {
                setSelectedPackage(SubsPackage.MONTHLY.value)
            }

            clWeeklyPackage.setOnClickListener {
                setSelectedPackage(SubsPackage.WEEKLY.value)
            }

            // The click event is logged before the purchase starts. subscriptionInterfaces is read
            // at click time, so the assignment below is already in place by the time any tap can
            // happen.
            btnJoin.setOnClickListener {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.FateCardPremiumButtonClick.eventName,
                    "CustomPaywallFragment",
                    Events.FateCardPremiumButtonClick.eventAdjustId
                )
                premiumViewModel.inAppManager.purchaseProductSub(
                    selectedProduct,
                    subscriptionInterfaces,
                    requireActivity()
                )
            }

            // The callbacks capture this fragment and use parentFragmentManager, so they expect to
            // be called while the fragment is still attached.
            subscriptionInterfaces = object : SubscriptionInterfaces {

                // Failure and plain success are only logged with an empty message; the screen
                // stays as it is.
                override fun onFail() {
                    Timber.d("")
                }

                override fun onSuccess(token: String, sku: String) {
                    Timber.d("")
                }

                // Only this callback leads to the success screen after a purchase; it logs the
                // success event first and then builds the subscription info shown there.
                override fun onSuccessReport(
                    token: String?,
                    productId: String?,
                    customerInfo: CustomerInfo,
                    revCatPackage: Package?,
                ) {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.FateCardPremiumSuccess.eventName,
                        "CustomPaywallFragment",
                        Events.FateCardPremiumSuccess.eventAdjustId
                    )
                    val subscriptionInfo = viewModel.inAppManager.subscriptionSuccessReport(
                        token,
                        customerInfo,
                        revCatPackage,
                        productId
                    )
                    // popBackStack is queued before the commit, so the back stack is popped before
                    // the success fragment is added on top. allowStateLoss lets the commit go
                    // ahead even if the activity has already saved its state.
                    parentFragmentManager.popBackStack()
                    parentFragmentManager.commit(allowStateLoss = true) {
                        setCustomAnimations(
                            R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                            R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
                        )
                        // The success screen gets its own back stack entry, so pressing back
                        // removes it.
                        addToBackStack("PremiumSuccessFragment")
                        add(
                            R.id.frameId, PremiumSuccessFragment.createInstance(
                                subscriptionInfo,
                                PreviousPage.CUSTOM_PAYWALL.pageName
                            )
                        )
                    }
                }

                // A restore shows the same success screen with null subscription info, because no
                // report is built on this path.
                override fun restorePurchase() {
                    parentFragmentManager.popBackStack()
                    parentFragmentManager.commit(allowStateLoss = true) {
                        setCustomAnimations(
                            R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                            R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
                        )
                        addToBackStack("PremiumSuccessFragment")
                        add(
                            R.id.frameId,
                            PremiumSuccessFragment.createInstance(
                                null,
                                PreviousPage.CUSTOM_PAYWALL.pageName
                            )
                        )
                    }
                }
            }
        }
    }
}
