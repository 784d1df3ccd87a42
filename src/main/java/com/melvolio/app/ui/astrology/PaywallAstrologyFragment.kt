/*
 * Shows a subscription paywall with an auto-scrolling title pager and three plan buttons (annual,
 * monthly, weekly), and starts a purchase for the chosen plan. onViewCreated wires the clicks,
 * then getResponse feeds the package list to getSubList, which fills the prices, stores each
 * Package and selects monthly by default. setSelected keeps selectedProduct and the button states
 * in step, and setButtonText rewrites the labels. The join button passes selectedProduct and the
 * SubscriptionInterfaces callback to the in-app manager; a success or restore callback replaces
 * this fragment with PremiumSuccessFragment, carrying previousPage along.
 */
package com.melvolio.app.ui.astrology

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentPaywallAstrologyBinding
import com.melvolio.app.ui.astrology.adapter.AstrologyPaywallTitleAdapter
import com.melvolio.app.ui.astrology.viewmodel.SubsNavigateModel
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.calculationDiscount
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.getPeriod
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class PaywallAstrologyFragment : Hilt_PaywallAstrologyFragment() {
    /**
     * Index of the next pager page to show; the update runnable wraps it back to 0 after page 2.
     */
    private var currentPage = 0
    private var timer: Timer? = null
    /**
     * Bound to the main looper so the Timer thread never touches views directly; it only posts
     * work here.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var DELAY_MS: Long = 0 // Delay in milliseconds before task is to be executed.
    private val PERIOD_MS: Long = 2000 // Time in milliseconds between successive task executions.
    private var adapter: AstrologyPaywallTitleAdapter? = null
    private val premiumViewModel: PremiumViewModel by viewModels()
    private val viewModel: MainViewModel by activityViewModels()
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * Each package field stays null until getSubList sees a package of that type, so selecting a
     * missing plan leaves selectedProduct null.
     */
    private var monthlyProduct: Package? = null
    private var annualProduct: Package? = null
    private var weeklyProduct: Package? = null
    private var selectedProduct: Package? = null
    /**
     * Read from the arguments in onCreateView and forwarded unchanged to the success screen.
     */
    private var previousPage: String? = null
    /**
     * Formatted monthly price such as "10.0 USD"; setButtonText puts it in the caption whichever
     * plan is selected.
     */
    private var monthlyPackagePrice: String? = null

    private lateinit var binding: FragmentPaywallAstrologyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is set before inflating so the layout's strings resolve in the stored app
        // language, falling back to Language.EN.value when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            premiumViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )
        binding = FragmentPaywallAstrologyBinding.inflate(inflater, container, false)
        arguments?.let {
            previousPage = it.getString(PREVIOUS_PAGE)
        }

        return binding.root
    }

    override fun onDestroy() {
        // Detaches the adapter so the pager no longer holds a reference to it once the fragment is
        // gone.
        binding.viewPagerPaywallAstrology.adapter = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the background timer so no page changes are posted while the fragment is paused; a
        // later touch release starts a new one.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.imgClose.setOnClickListener { parentFragmentManager.popBackStack() }
        // subscriptionInterfaces is read when the button is tapped, not when the listener is set,
        // so assigning it further down in this method is early enough.
        binding.btnJoin.setOnClickListener {
            premiumViewModel.inAppManager.purchaseProductSub(
                selectedProduct, subscriptionInterfaces, requireActivity()
            )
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

        // Plan numbers are 1 = annual, 2 = monthly, 3 = weekly, matching the cases in setSelected.
        binding.rlPaywallBtnYearly.setOnClickListener {
            setSelected(1)
        }
        binding.rlPaywallBtnMonthly.setOnClickListener {
            setSelected(2)
        }
        binding.rlPaywallBtnWeekly.setOnClickListener {
            setSelected(3)
        }

        // Loads the packages before the callback object exists; that is fine, because only a
        // purchase uses the callback.
        getResponse()

        setViewPagerTitle()

        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onFail() {
                Timber.d("onFail")
            }

            override fun onSuccess(token: String, sku: String) {
                Timber.d("onSuccess")
            }

            override fun onSuccessReport(
                transactionId: String?,
                productId: String?,
                sku: CustomerInfo,
                subPackage: Package?
            ) {
                // Builds the report parameters from the purchase result and passes them to the
                // success screen together with previousPage.
                val subReportParam = viewModel.inAppManager.subscriptionSuccessReport(
                    transactionId, sku, subPackage, productId
                )
                openPremiumSuccess(SubsNavigateModel(subReportParam, previousPage = previousPage))
            }

            override fun restorePurchase() {
                // A restore has no report parameters, so the success screen receives null for
                // them.
                openPremiumSuccess(SubsNavigateModel(null, previousPage))
            }
        }
    }


    private fun setViewPagerTitle() {
        // If there is no fragment manager, the adapter stays null and the pager shows nothing.
        adapter = fragmentManager?.let { AstrologyPaywallTitleAdapter(it) }
        binding.viewPagerPaywallAstrology.adapter = adapter
        binding.indicatorPaywallAstrology.setViewPager(binding.viewPagerPaywallAstrology)
        // Uses the index and then increments it: with currentPage 0 the pages go 0, 1, 2, then the
        // check at 3 resets it, so the next page is 0 again.
        val update = Runnable {
            if (currentPage == 3) {
                currentPage = 0
            }
            binding.viewPagerPaywallAstrology!!.setCurrentItem(currentPage++, true)
        }
        // Starts a fresh auto-scroll timer; posted again when a touch ends
        val runnable = Runnable {
            // Each run replaces the timer reference with a new Timer; only the latest one can be
            // cancelled through this field.
            timer = Timer() // This will create a new Thread
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.post(update)
                }
            }, DELAY_MS, PERIOD_MS)
        }
        // Posted rather than run directly, so the first schedule happens after the current
        // main-thread work; with DELAY_MS at 0 the first tick moves to page 0 right away.
        handler.post(runnable)

        binding.viewPagerPaywallAstrology.setOnTouchListener(object : View.OnTouchListener {
            // Returns false so the pager still handles the swipe itself; the listener only pauses
            // auto-scroll on press and restarts it on release.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> timer?.cancel()
                    MotionEvent.ACTION_UP -> handler.post(runnable)
                }
                return false
            }
        })
    }

    /**
     * A null or empty list shows the same error snackbar and changes nothing else.
     */
    private fun getSubList(subs: List<Package>?) {
        if (subs != null) {
            if (subs.isNotEmpty()) {
                var yearly: Float? = null
                var per: Int? = null
                var month: Float? = null
                var perWeekly: Int? = null
                var weekly: Float? = null
                var currency = ""
                for (sub in subs) {
                    // Every package overwrites currency, so the discount texts below use the
                    // currency of the last package in the list.
                    val periodName = getPeriodName(sub.product.period?.unit)
                    currency = sub.product.price.currencyCode
                    // amountMicros is divided by one million, e.g. 10000000 becomes 10.0 and shows
                    // as "10.0 USD".
                    val price =
                        (sub.product.price.amountMicros.toFloat() / 1_000_000).toString() + " " + currency
                    // Matches the package type's enum name; packages of any other type are
                    // ignored.
                    when (sub.packageType.name) {
                        "ANNUAL" -> {
                            annualProduct = sub
                            binding.tvYearlyName.text = periodName
                            binding.tvSubPriceYearly.text = price
                            // per holds the annual package's period length, which is paired with
                            // the monthly price below to produce the struck-through yearly text.
                            per = getPeriod(sub.product.period?.unit)
                            yearly = (sub.product.price.amountMicros.toFloat() / 1_000_000)
                        }
                        "MONTHLY" -> {
                            monthlyProduct = sub
                            binding.tvMonthlyName.text = periodName
                            binding.tvSubPriceMonthly.text = price
                            // perWeekly holds the monthly package's period length and is paired
                            // with the weekly price for the struck-through monthly text.
                            perWeekly = getPeriod(sub.product.period?.unit)
                            month = (sub.product.price.amountMicros.toFloat() / 1_000_000)
                            monthlyPackagePrice = price
                            selectedProduct = monthlyProduct
                            // Makes monthly the default selection as soon as a monthly package is
                            // seen; if there is none, no button is selected.
                            setSelected(2)
                        }
                        "WEEKLY" -> {
                            weeklyProduct = sub
                            binding.tvWeeklyName.text = periodName
                            binding.tvSubPriceWeekly.text = price
                            weekly = (sub.product.price.amountMicros.toFloat() / 1_000_000)
                        }
                    }
                }
                // The struck-through text is written only when both the monthly and annual
                // packages were found.
                if (month != null && per != null && yearly != null) {
                    binding.tvTopPriceYearly.text = calculationDiscount(month, per, currency)
                    // OR-ing keeps the view's existing paint flags and adds strikethrough.
                    binding.tvTopPriceYearly.paintFlags =
                        binding.tvTopPriceYearly.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // Requires the weekly and monthly packages; month is checked but not passed to the
                // call.
                if (weekly != null && perWeekly != null && month != null) {
                    binding.tvTopPriceMonthly.text =
                        calculationDiscount(weekly, perWeekly, currency)
                    binding.tvTopPriceMonthly.paintFlags =
                        binding.tvTopPriceMonthly.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                showSnackBarError(binding.astrologyPaywall, getString(R.string.landingPageErrorTitle))
            }
        } else {
            showSnackBarError(binding.astrologyPaywall, getString(R.string.landingPageErrorTitle))
        }
    }

    private fun getPeriodName(period: Period.Unit?): String {
        // A null unit or any other unit falls back to the annual label.
        return when (period) {
            Period.Unit.WEEK -> {
                getString(R.string.astrologyV2SubsScreenWeekly)
            }
            Period.Unit.MONTH -> {
                getString(R.string.astrologyV2SubsScreenMonthly)
            }
            Period.Unit.YEAR -> {
                getString(R.string.astrologyV2SubsScreenAnnual)
            }
            else -> {
                getString(R.string.astrologyV2SubsScreenAnnual)
            }
        }
    }

    private fun openPremiumSuccess(subReportParams: SubsNavigateModel) {
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            replace(
                R.id.fragmentContainerView,
                PremiumSuccessFragment.createInstance(
                    subReportParams.subscriptionReportParam, subReportParams.previousPage
                )
            )
            // Allows the commit after the state has been saved, so a purchase callback arriving
            // late does not throw; in that case the transaction may be lost if the activity is
            // recreated.
            commitAllowingStateLoss()
        }
    }


    private fun updateImageBackground() {
        val frameAnimation: AnimationDrawable = ContextCompat.getDrawable(
            requireContext(), R.drawable.anim_paywall_background_slider
        ) as AnimationDrawable
        binding.imgBg.setImageDrawable(frameAnimation)
        frameAnimation.start()
    }

    private fun getResponse() {
        // Requests product details under one of two identifiers, chosen by isSocialPremium.
        viewModel.inAppManager.getSubProductDetails(
            if (viewModel.preferenceStorage.isSocialPremium()) "MelvolioSocialPlusMain"
            else "AstrologyV2SubsPage"
        )

        // Reads whatever package list premiumViewModel's manager holds at this moment, which may
        // be null or empty and then produces the error snackbar.
        getSubList(premiumViewModel.inAppManager.revCatPackages)
    }


    /**
     * Exactly one plan button is selected for positions 1 to 3; any other value changes nothing.
     */
    private fun setSelected(position: Int) {
        when (position) {
            1 -> {
                selectedProduct = annualProduct
                binding.rlPaywallBtnYearly.isSelected = true
                binding.rlPaywallBtnMonthly.isSelected = false
                binding.rlPaywallBtnWeekly.isSelected = false
                setButtonText(true)
            }
            2 -> {
                selectedProduct = monthlyProduct
                binding.rlPaywallBtnYearly.isSelected = false
                binding.rlPaywallBtnMonthly.isSelected = true
                binding.rlPaywallBtnWeekly.isSelected = false
                setButtonText(true)
            }
            3 -> {
                selectedProduct = weeklyProduct
                binding.rlPaywallBtnYearly.isSelected = false
                binding.rlPaywallBtnMonthly.isSelected = false
                binding.rlPaywallBtnWeekly.isSelected = true
                // Weekly always gets the repeat-purchase wording, even on a first purchase.
                setButtonText(false)
            }
        }

    }

    private fun setButtonText(price: Boolean) {
        // The first-purchase wording needs both a first-time buyer and an annual or monthly
        // selection; every other case gets the repeat wording.
        if (viewModel.preferenceStorage.isFirstTimePurchase() && price) {
            binding.tvCancel.text =
                String.format(getString(R.string.astrologyV2SubsSubButtonFirstPremium), monthlyPackagePrice)
            binding.btnJoin.text = getString(R.string.astrologyV2SubsButtonFirstPremium)
        } else {
            binding.btnJoin.text = getString(R.string.astrologyV2SubsButtonAgainPremium)
            binding.tvCancel.text =
                String.format(getString(R.string.astrologyV2SubsSubButtonAgainPremium), monthlyPackagePrice)

        }
    }

    /**
     * Despite its name, the parameter receives a string resource value; BrowserActivity reads it
     * from the "url" extra.
     */
    private fun openTerm(url: String) {
        startActivity(Intent(requireContext(), BrowserActivity::class.java).apply {
            putExtra("url", url)
        })
    }

    companion object {
        private const val PREVIOUS_PAGE = "previousPage"
        /**
         * Stores previousPage under PREVIOUS_PAGE for onCreateView to read back; a null value is
         * stored as is and later passed on as null.
         */
        fun createInstance(previousPage: String?): PaywallAstrologyFragment {
            val fragment = PaywallAstrologyFragment()
            val args = Bundle()
            args.putString(PREVIOUS_PAGE, previousPage)
            fragment.arguments = args
            return fragment
        }
    }

}
