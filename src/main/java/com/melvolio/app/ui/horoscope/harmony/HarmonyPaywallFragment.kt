/*
 * Shows a subscription paywall with yearly, monthly and weekly plans, fills in their prices, and
 * starts a purchase as soon as a plan is tapped. onViewCreated wires the clicks and calls
 * getResponse, which asks the shared paywall view model for its configuration. On either its
 * success or its error LiveData, getResponse loads an offering's products and hands revCatPackages
 * to getSubList, which fills the labels and stores the Package fields. setSelected reads those
 * fields, then passes the choice and the subscriptionInterfaces callback to the in-app manager. A
 * reported success logs an analytics event and swaps this screen for the success fragment.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentHarmonyPaywallBinding
import com.melvolio.app.ui.astrology.viewmodel.SubsNavigateModel
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.subs.SubsPaywallViewModel
import com.melvolio.app.util.calculationDiscount
import com.melvolio.app.util.getPeriod
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HarmonyPaywallFragment : Hilt_HarmonyPaywallFragment() {

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: FragmentHarmonyPaywallBinding

    /**
     * Scoped to this fragment, while the two view models below are shared with the host activity
     * and outlive this screen.
     */
    private val premiumViewModel by viewModels<PremiumViewModel>()
    private val viewModel by activityViewModels<MainViewModel>()
    private val subsPaywallViewModel by activityViewModels<SubsPaywallViewModel>()

    /**
     * Read from the arguments in onViewCreated and forwarded unchanged to the success screen on
     * purchase or restore.
     */
    private var previousPage: String? = null
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    private var monthlyPackagePrice: String? = null

    private var annualProduct: Package? = null
    private var weeklyProduct: Package? = null
    private var monthlyProduct: Package? = null
    /**
     * Starts null, becomes the monthly package when getSubList finds one, and is replaced by
     * whichever plan setSelected picks.
     */
    private var selectedProduct: Package? = null

    companion object {
        private const val PREVIOUS_PAGE = "previousPage"

        /**
         * Puts previousPage in the fragment arguments rather than a field, so it is still there
         * when the system recreates the fragment.
         */
        fun createInstance(
            previousPage: String?
        ) =
            HarmonyPaywallFragment().apply {
                arguments = Bundle().apply {
                    putString(PREVIOUS_PAGE, previousPage)
                }
            }
    }

    /**
     * Any unit other than WEEK or MONTH, null included, gets the annual label; requireContext
     * throws if the fragment is detached.
     */
    private fun getPeriodName(unit: Period.Unit?) = requireContext().let {
        when (unit) {
            Period.Unit.WEEK -> GetStringResourceByLokalise.getString(it, "subsScreenCompatibilityWeekly")
            Period.Unit.MONTH -> GetStringResourceByLokalise.getString(it, "subsScreenCompatibilityMonthly")
            else -> GetStringResourceByLokalise.getString(it, "subsScreenCompatibilityAnnual")
        }
    }

    private fun getResponse() {
        subsPaywallViewModel.postSubsPaywall(7)
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        subsPaywallViewModel.subsPaywallResponse.observe(viewLifecycleOwner) {
            it?.let {
                // A social-premium user always gets "MelvolioSocialPlusMain". Everyone else gets
                // the server's offering, or "CompatibilityMainPaywall" when that is null.
                val offeringId = if (viewModel.preferenceStorage.isSocialPremium) "MelvolioSocialPlusMain" else it.data.offeringId
                viewModel.inAppManager.getSubProductDetails(offeringId ?: "CompatibilityMainPaywall")
                getSubList(premiumViewModel.inAppManager.revCatPackages)
            }
        }

        // The error path skips the server's offering and goes straight to the fixed ids, so
        // products still load when the paywall request fails.
        subsPaywallViewModel.subsPaywallErrorResponse.observe(viewLifecycleOwner) {
            it?.let {
                val offeringId = if (viewModel.preferenceStorage.isSocialPremium) "MelvolioSocialPlusMain" else "CompatibilityMainPaywall"
                viewModel.inAppManager.getSubProductDetails(offeringId)
                getSubList(premiumViewModel.inAppManager.revCatPackages)
            }
        }
    }

    /**
     * A null list and an empty list end the same way, with the error snackbar; otherwise every
     * package is mapped onto its button and the two comparison prices are computed afterwards.
     */
    private fun getSubList(subList: List<Package>?) {
        if (subList != null) {
            if (subList.isNotEmpty()) {
                var priceMonth: Float? = null
                var priceYear: Float? = null
                var priceWeek: Float? = null
                var periodMonthValue: Int? = null
                var periodYearValue: Int? = null
                var currency: String? = null
                subList.forEach {
                    val period = it.product.period
                    val unit = period?.unit
                    val periodName = getPeriodName(unit)
                    // Overwritten on each pass, so the comparison prices use the currency of the
                    // last package in the list.
                    currency = it.product.price.currencyCode
                    // price is given in micros
                    val price = it.product.price.amountMicros / 1000000f
                    // For example, 4,990,000 micros gives 4.99 and the text "4.99 USD"; Float
                    // formatting is used as is, so 5,000,000 shows as "5.0 USD".
                    val priceStr = "$price $currency"
                    // Matched on the enum name: package types other than these three are skipped,
                    // and if two packages share a type the later one wins.
                    when (it.packageType.name) {
                        "ANNUAL" -> {
                            annualProduct = it
                            binding.tvNameYearly.text = periodName
                            binding.tvYearlyPrice.text = priceStr
                            priceYear = price
                            periodYearValue = getPeriod(unit)
                        }
                        "MONTHLY" -> {
                            monthlyProduct = it
                            binding.tvNameMonthly.text = periodName
                            binding.tvMonthlyPrice.text = priceStr
                            monthlyPackagePrice = priceStr
                            priceMonth = price
                            periodMonthValue = getPeriod(unit)
                            // Monthly becomes the default purchase target, although no button's
                            // isSelected is set here.
                            selectedProduct = it
                        }
                        "WEEKLY" -> {
                            weeklyProduct = it
                            binding.tvWeeklyName.text = periodName
                            binding.tvWeeklyPrice.text = priceStr
                            priceWeek = price
                        }
                    }
                }

                // yearly: monthly price over a year, struck through
                if (priceMonth != null && periodYearValue != null && priceYear != null) {
                    binding.tvAdvantagePriceYearly.text =
                        calculationDiscount(priceMonth!!, periodYearValue!!, currency)
                    binding.tvAdvantagePriceYearly.apply {
                        // OR-ing the flag keeps any paint flags the view already had.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                // monthly: weekly price over a month, struck through
                if (priceWeek != null && periodMonthValue != null && priceMonth != null) {
                    binding.tvAdvantagePriceMonthly.text =
                        calculationDiscount(priceWeek!!, periodMonthValue!!, currency)
                    binding.tvAdvantagePriceMonthly.apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            } else {
                showSnackBarError(binding.harmonyPaywall, 
                    GetStringResourceByLokalise.getString(requireContext(), "landingPageErrorTitle")
                )
            }
        } else {
            showSnackBarError(binding.harmonyPaywall, 
                GetStringResourceByLokalise.getString(requireContext(), "landingPageErrorTitle")
            )
        }
    }

    private fun openPremiumSuccess(subsNavigateModel: SubsNavigateModel) {
        // allowStateLoss lets the swap go through even when the purchase callback arrives after
        // the activity has saved its state, such as while the app is in the background.
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            // No back-stack entry is added, so back from the success screen does not return to
            // this paywall.
            replace(
                R.id.fragmentContainerView,
                PremiumSuccessFragment.createInstance(subsNavigateModel.subscriptionReportParam, subsNavigateModel.previousPage)
            )
        }
    }

    /**
     * BrowserActivity receives the link under the "url" extra.
     */
    private fun openTerm(link: String) {
        val intent = Intent(requireContext(), BrowserActivity::class.java).apply {
            putExtra("url", link)
        }
        startActivity(intent)
    }

    private fun purchaseProductSub() {
        premiumViewModel.inAppManager.purchaseProductSub(selectedProduct, subscriptionInterfaces, requireActivity())
    }

    /**
     * 1, 2 and 3 pick yearly, monthly and weekly and mark exactly that button as selected; any
     * other value leaves the selection as it was but still starts a purchase.
     */
    private fun setSelected(typeProduct: Int) {
        when (typeProduct) {
            1 -> {
                selectedProduct = annualProduct
                binding.clPaywallBtnYearly.isSelected = true
                binding.clPaywallBtnMonthly.isSelected = false
                binding.rlPaywallBtnWeekly.isSelected = false
            }
            2 -> {
                selectedProduct = monthlyProduct
                binding.clPaywallBtnYearly.isSelected = false
                binding.clPaywallBtnMonthly.isSelected = true
                binding.rlPaywallBtnWeekly.isSelected = false
            }
            3 -> {
                selectedProduct = weeklyProduct
                binding.clPaywallBtnYearly.isSelected = false
                binding.clPaywallBtnMonthly.isSelected = false
                binding.rlPaywallBtnWeekly.isSelected = true
            }
        }
        // Every tap starts a purchase at once, so choosing a plan and buying it are a single step.
        purchaseProductSub()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentHarmonyPaywallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        previousPage = arguments?.getString(PREVIOUS_PAGE)

        // Only ever shown here, never hidden, so the layout's default visibility applies for
        // returning buyers.
        if (viewModel.preferenceStorage.isFirstTimePurchase)
            binding.tvFree.visibility = View.VISIBLE

        binding.imgClose.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.tvSubcTerm.setOnClickListener { openTerm(getString(R.string.sub_term)) }
        binding.tvPrivacy.setOnClickListener { openTerm(getString(R.string.term_and_condition)) }
        binding.tvTerm.setOnClickListener { openTerm(getString(R.string.term)) }

        binding.clPaywallBtnYearly.setOnClickListener { setSelected(1) }
        binding.clPaywallBtnMonthly.setOnClickListener { setSelected(2) }
        binding.rlPaywallBtnWeekly.setOnClickListener { setSelected(3) }

        // Starts loading prices while the view is built; the callback below is assigned before any
        // tap can trigger a purchase.
        getResponse()

        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccess(token: String, sku: String) {
            }

            // Logs the pre-complete event first, then builds the success report from the purchase
            // data and opens the success screen with it.
            override fun onSuccessReport(price: String?, orderId: String?, sku: CustomerInfo, productDetails: Package?) {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.CompSubsPagePreComplete.eventName,
                    "HarmonyPaywallFragment",
                    Events.CompSubsPagePreComplete.eventAdjustId
                )
                openPremiumSuccess(
                    SubsNavigateModel(
                        viewModel.inAppManager.subscriptionSuccessReport(
                            price,
                            sku,
                            productDetails,
                            orderId
                        ),
                        previousPage
                    )
                )
            }

            override fun onFail() {
            }

            override fun restorePurchase() {
                // A restored purchase reaches the success screen with no report parameter, only
                // the previous page.
                openPremiumSuccess(SubsNavigateModel(null, previousPage))
            }
        }
    }
}
