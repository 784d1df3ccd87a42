/*
 * Runs the monthly astrology screen. Each time the fragment starts, it shows a loading dialog and
 * requests the monthly reading. When the response arrives, it fills a seven-column calendar of
 * special days and shows either the reading or a subscription prompt. The prompt path loads
 * product details, picks a RevenueCat package and writes a priced line of text, and the premium
 * button buys that package through the in-app manager. The fields selectedPackage and
 * subscriptionInterfaces are shared between that setup and the click listener, and purchase
 * success or restore posts a navigation model to the shared astrology view model.
 */
package com.melvolio.app.ui.astrology

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMonthlyAstrologyBinding
import com.melvolio.app.ui.astrology.adapter.MonthlyAstrologyCalendarAdapter
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel
import com.melvolio.app.ui.astrology.viewmodel.SubsNavigateModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.CountDownTimer
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.numberOfCurrentMonth
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonthlyAstrologyFragment : Hilt_MonthlyAstrologyFragment() {

    private lateinit var binding: FragmentMonthlyAstrologyBinding
    /**
     * Replaced with a new adapter on every non-null monthly response.
     */
    private var adapter: MonthlyAstrologyCalendarAdapter?=null
    /**
     * Set only in skuDetails, and only when the package list is not empty. Until then both stay
     * null, and that null package is what a button click passes to purchaseProductSub.
     */
    private var totalPrice: String? = null
    private var selectedPackage: Package? = null
    private var subscriptionInterfaces: SubscriptionInterfaces? = null

    private val premiumViewModel: PremiumViewModel by activityViewModels()

    private val astrologyViewModel: AstrologyViewModel by activityViewModels()

    private val coreMainViewModel: CoreMainViewModel by activityViewModels()

    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The locale is applied before inflation so the layout's strings use the stored app
        // language. When no language is stored, it falls back to Language.EN's value.
        LocaleUtils.setLocale(requireActivity(),coreMainViewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = FragmentMonthlyAstrologyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to this screen, so the dialog and the request repeat each
        // time. Each response observer hides the dialog again.
        coreMainViewModel.loadingDialogView.show(requireActivity())
        astrologyViewModel.getMonthlyAstrology()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.incSubsTrigger.btnPremiumTriggerSubs.setOnClickListener {
            val inAppManager = premiumViewModel.inAppManager
            // The fields are read when the button is clicked, not when the listener is set. So the
            // callback object assigned below and any package chosen later by skuDetails are both
            // picked up.
            val selectedPackage = selectedPackage
            val subscriptionInterfaces = subscriptionInterfaces
            val requireActivity = requireActivity()

            inAppManager.purchaseProductSub(selectedPackage, subscriptionInterfaces, requireActivity)

            val firebaseAnalyticsHelper = mainViewModel.firebaseAnalyticsHelper
            val events = Events.AstrologyV2MonthlyPremiumButtonClick
            firebaseAnalyticsHelper.logUiEventName(events.eventName, "MonthlyAstrologyFragment", events.eventAdjustId)
        }

        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccess(token: String, sku: String) {
                
            }

            override fun onSuccessReport(name: String?, age: String?, customerInfo: CustomerInfo, selectedPackage: Package?) {
                // Builds a success report from the customer info and the chosen package. It is
                // then wrapped with this page's name so the next screen knows where the purchase
                // came from.
                val subsDataClass= coreMainViewModel.inAppManager.subscriptionSuccessReport(
                    name,
                    customerInfo,
                    selectedPackage,
                    age
                )

               val navigateToPremiumSuccess = SubsNavigateModel(subsDataClass, PreviousPage.MONTHLY_ASTROLOGY.pageName)
                astrologyViewModel.navigateToPremiumSuccess.postValue(navigateToPremiumSuccess)
            }

            override fun onFail() {
                
            }

            override fun restorePurchase() {
                // A restore navigates the same way, but with no report data.
                astrologyViewModel.navigateToPremiumSuccess.postValue(SubsNavigateModel(null,PreviousPage.MONTHLY_ASTROLOGY.pageName))
            }

        }

        astrologyViewModel.getMonthlyAstrologyResponse.observe(viewLifecycleOwner) {
            // The dialog is hidden even when the response is null, in which case nothing else
            // changes.
            coreMainViewModel.loadingDialogView.hide()
            // The current month number is stored once a response has been handled.
            it?.let { response ->
                coreMainViewModel.preferenceStorage.lastMonthForMonthlyAstrologyRequests =
                    numberOfCurrentMonth()
                // A premium user gets true even with null text. A non-premium user with "" gets
                // false and is shown the subscription prompt.
                val checkIsEnabledMonthlyCalendar =
                    isEnabledMonthlyCalendar(response.data?.monthlyText)

                binding.clMonthly.visibility = View.VISIBLE

                adapter = MonthlyAstrologyCalendarAdapter(
                    response.data?.specialDays,
                    checkIsEnabledMonthlyCalendar
                )

                binding.rvCalendar.adapter = adapter
                // Seven columns, so each row of special days spans one week.
                binding.rvCalendar.layoutManager = GridLayoutManager(requireContext(),7)

                if (checkIsEnabledMonthlyCalendar.not()){
                    getFilterSubsTriggerView()
                } else {
                    getPremiumView()
                    // monthlyText is rendered as HTML markup rather than plain text.
                    binding.tvFortune.text = Html.fromHtml(response.data?.monthlyText)
                }
            }
        }

        astrologyViewModel.getMonthlyAstrologyErrorResponse.observe(viewLifecycleOwner){
            // A failed request only hides the dialog, so the monthly content stays hidden.
            coreMainViewModel.loadingDialogView.hide()
        }
    }

    private fun getFilterSubsTriggerView() {
        binding.incSubsTrigger.clMonthlyAstroSubsTrigger.visibility = View.VISIBLE
        binding.incSubsTrigger.btnPremiumTriggerSubs.text = astrologyViewModel.preferenceStorage.bePremiumButtonText

        // Social-premium users are offered a different product id than everyone else.
        skuDetails(if(coreMainViewModel.preferenceStorage.isSocialPremium) "MelvolioSocialPlusMain" else "AstrologyV2Monthly")
    }

    private fun getPremiumView() {
        binding.tvMonthlyTitle.text = CountDownTimer.getCurrentMonth()
        binding.incSubsTrigger.clMonthlyAstroSubsTrigger.visibility = View.GONE
        binding.lnSpecalDaysTitle.visibility = View.VISIBLE
        binding.tvMonthlyTitle.visibility = View.VISIBLE
    }

    /**
     * True when the user is premium or when a non-empty monthly text was returned.
     */
    private fun isEnabledMonthlyCalendar(monthlyText: String?): Boolean {
        return astrologyViewModel.preferenceStorage.isPremium
                || !monthlyText.isNullOrEmpty()
    }

    private fun skuDetails(productId: String) {
        // The package list is read right after details are requested. If it is still empty, no
        // package or price is set and the trial text keeps its layout value.
        coreMainViewModel.inAppManager.getSubProductDetails(productId)
        val revCatPackages = premiumViewModel.inAppManager.revCatPackages
        // Social-premium users get the first package of MONTHLY type, and everyone else gets the
        // first package in the list.
        if (revCatPackages.isNotEmpty())
            (if (coreMainViewModel.preferenceStorage.isSocialPremium)
                revCatPackages.first { it.packageType == PackageType.MONTHLY }
            else
                revCatPackages.first()).run {
                // The price is converted from micros, so 4990000 becomes 4.99 and totalPrice
                // becomes "4.99 USD".
                val price = (this.product.price.amountMicros).toFloat() / 1000000
                totalPrice = "$price " + this.product.price.currencyCode
                selectedPackage = this
                // First-time buyers see the free-trial string, and everyone else sees the plain
                // one. Both strings are formatted with totalPrice.
                if (coreMainViewModel.preferenceStorage.isFirstTimePurchase) {
                    binding.incSubsTrigger.tvTrialInfoSubs.text = View.VISIBLE
                        .run { String.format(getString(R.string.premiumPopupButtonSubText3DaysFree), totalPrice) }
                } else {
                    binding.incSubsTrigger.tvTrialInfoSubs.text = View.VISIBLE
                        .run { String.format(getString(R.string.premiumPopupButtonSubTextBePremium), totalPrice) }
                }
            }
    }
}
