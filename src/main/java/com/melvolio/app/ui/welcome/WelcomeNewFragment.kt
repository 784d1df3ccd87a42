/*
 * Shows a welcome screen that either lets a premium user continue or offers a non-premium user a
 * subscription. onViewCreated hides the loading dialog, picks the layout by premium state and, for
 * non-premium users, launches a coroutine that loads packages, fills the price text and stores the
 * package to buy. The premium button hands that stored package and a SubscriptionInterfaces
 * callback to the purchase call. A successful report, or a response on getSubsReportResponse,
 * moves to the premium success screen, while close and continue only log an event and pop the back
 * stack.
 */
package com.melvolio.app.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentNewWelcomeBinding
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.ShineEffect
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.logoByLanguage
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WelcomeNewFragment : Hilt_WelcomeNewFragment() {

    /**
     * Set in onCreateView and read only after it, from onViewCreated, the coroutine and the click
     * handlers.
     */
    private lateinit var binding : FragmentNewWelcomeBinding

    val premiumViewModel: PremiumViewModel by viewModels()

    private var monthlyProduct: Package? = null

    /**
     * Stays null until the coroutine finds a package, so a tap before loading ends, or after an
     * empty result, shows the error snackbar instead of buying.
     */
    private var selectedPackage: Package? = null

    val viewModel : MainViewModel by activityViewModels()

    private var subscriptionInterfaces: SubscriptionInterfaces? = null

    private val coreMainViewModel: CoreMainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Runs before inflation so the inflated views pick up strings in the stored language; a
        // null appLang is passed as an empty string.
        LocaleUtils.setLocale(requireActivity(),viewModel.preferenceStorage.appLang ?: "")
        binding = FragmentNewWelcomeBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadingDialogView.hide()
        logoByLanguage(binding.imgNewScrLogo, viewModel.preferenceStorage.appLang)

        // Premium users get only the continue button; the offer content is hidden and no packages
        // are loaded.
        if (viewModel.preferenceStorage.isPremium) {
            binding.btnWelcomeTrigger.visibility = View.VISIBLE
            binding.incShineEffect.clPremiumTrigger.visibility = View.GONE
        } else {
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.WelcomeMelvolioPremiumPopupShow.eventName,
                "WelcomeNewFragment",
                Events.WelcomeMelvolioPremiumPopupShow.eventAdjustId
            )
            ShineEffect(requireContext()).shineEffectAnimation(binding.incShineEffect.shine)
            // Bound to the view's lifecycle, so it is cancelled when the view is destroyed, and
            // run on Main because it writes to the views.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // The offering key depends on isSocialPremium, and the packages read just below
                // come from premiumViewModel.inAppManager.
                viewModel.inAppManager.getSubProductDetails(if(viewModel.preferenceStorage.isSocialPremium) "MelvolioSocialPlusMain" else "Welcome")
                // Stays empty if no packages are found, so the trial text below is formatted with
                // an empty price.
                var monthlyPrice = ""
                premiumViewModel.inAppManager.revCatPackages.let {
                    if(it.isNotEmpty()){
                        // For social premium users the list must hold a MONTHLY package, because
                        // first with a predicate throws when none matches; other users get the
                        // first package in list order.
                        val productPackage = if (viewModel.preferenceStorage.isSocialPremium) it.first {p-> p.packageType == PackageType.MONTHLY } else {it.first()}
                        // The price amount is given in micros
                        monthlyPrice = "${(productPackage.product.price.amountMicros/1000000f)} ${productPackage.product.price.currencyCode}"
                        monthlyProduct = productPackage
                        selectedPackage = monthlyProduct
                    }
                }

                binding.apply {
                    newMelvolioInfo2.visibility = View.VISIBLE
                    tvTrialInfo.visibility = View.VISIBLE
                    incShineEffect.clPremiumTrigger.visibility = View.VISIBLE
                    btnWelcomeTrigger.visibility = View.GONE

                    tvTitleWelcomeNew.text = getString(R.string.premiumPopupTitle)
                    newMelvolioInfo1.text = getString(R.string.premiumPopupText1)
                    newMelvolioInfo2.text = getString(R.string.premiumPopupText2)
                    newMelvolioInfo3.text = getString(R.string.premiumPopupSubTitle)

                    // First-time buyers see the free-trial wording and other users see the plain
                    // premium wording; both sub-texts insert monthlyPrice through format.
                    if (viewModel.preferenceStorage.isFirstTimePurchase){
                        incShineEffect.btnPremiumTriggerText.text = getString(R.string.premiumPopupButtonText3DaysFree)
                        tvTrialInfo.text = getString(R.string.premiumPopupButtonSubText3DaysFree).format(monthlyPrice)
                    } else{
                        incShineEffect.btnPremiumTriggerText.text = getString(R.string.premiumPopupButtonTextBePremium)
                        tvTrialInfo.text = getString(R.string.premiumPopupButtonSubTextBePremium).format(monthlyPrice)
                    }

                }
            }
        }
        binding.apply {
            incShineEffect.btnPremiumTrigger.setOnClickListener { onPremiumButtonClick() }
            btnClose.setOnClickListener { onCloseClick() }
            btnWelcomeTrigger.setOnClickListener { onContinueClick() }
        }

        // Handed to purchaseProductSub when the premium button is tapped. Of its four callbacks,
        // only onSuccessReport and restorePurchase change screens.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccessReport(productToken: String?, productId: String?, productInfo: CustomerInfo, pkg: Package?) {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.WelcomeMelvolioPremiumPopupSuccess.eventName,
                    "WelcomeNewFragment",
                    Events.WelcomeMelvolioPremiumPopupSuccess.eventAdjustId
                )
                // Builds the report from the purchase token, customer info, package and product
                // id, and passes it to the success screen together with this page's name.
                val subsReportRequest = viewModel.inAppManager.subscriptionSuccessReport(productToken,productInfo,pkg,productId)
                findNavController().navigate(
                    WelcomeNewFragmentDirections.welcomePageToPremiumSuccess(
                        subsReportRequest,
                        PreviousPage.WELCOME_NEW.pageName
                    )
                )
            }

            override fun onSuccess(purchaseToken: String, productId: String) {
                Timber.d("onSuccess")
            }

            override fun onFail() {
                Timber.d("onFail")
            }

            override fun restorePurchase() {
                findNavController().navigate(R.id.premium_fragment_success, null, null)
            }
        }

        // Clears the stored receipt before leaving, then opens the success screen without
        // arguments.
        premiumViewModel.getSubsReportResponse.observe(viewLifecycleOwner) {
            premiumViewModel.preferenceStorage.lastReceiptData = null
            findNavController().navigate(R.id.premium_fragment_success, null, null)
        }


    }

    private fun onCloseClick() {
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.WelcomePopupCloseClick.eventName,
            "WelcomeNewFragment",
            Events.WelcomePopupCloseClick.eventAdjustId
        )
        findNavController().popBackStack()

    }

    private fun onContinueClick() {
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.WelcomePopupContinueClick.eventName,
            "WelcomeNewFragment",
            Events.WelcomePopupContinueClick.eventAdjustId
        )
        findNavController().popBackStack()
    }

    private fun onPremiumButtonClick() {
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.WelcomeMelvolioPremiumPopupButtonClick.eventName,
            "WelcomeNewFragment",
            Events.WelcomeMelvolioPremiumPopupButtonClick.eventAdjustId
        )

        // Copies the mutable property into a local value so the null check smart-casts it for the
        // purchase call.
        val currentPackage = selectedPackage
        if (currentPackage != null) {
            premiumViewModel.inAppManager.purchaseProductSub(currentPackage,subscriptionInterfaces,requireActivity())
        } else {
            showSnackBarError(binding.mainLayoutWelcomeNew, getString(R.string.defaultErrorMessage))
        }

    }
}
