/*
 * Shows the reward screen after a wheel spin, in one of three modes (campaign code, gold or
 * premium) held in congratsMod. onViewCreated sets the title image from the stored app language,
 * fills the views for the current mode and wires the close and reward buttons to mode-specific
 * actions. In premium mode it reads a package from the in-app manager into selectedPackage, which
 * purchaseProduct later buys with the SubscriptionInterfaces callbacks built in onViewCreated. A
 * successful subscription report from PremiumViewModel clears the stored receipt and navigates to
 * the premium success screen.
 */
package com.melvolio.app.ui.wheel

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.databinding.FragmentWheelCongratsBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import timber.log.Timber
import com.melvolio.app.R

class WheelCongratsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: FragmentWheelCongratsBinding
    private val viewModel: MainViewModel by activityViewModels()

    private val premiumViewModel: PremiumViewModel by activityViewModels()

    /**
     * Selects the layout, both button actions and the close analytics event.
     */
    private var congratsMod = WheelCongratsMode.CAMPAIGN_CODE
    /**
     * Stays null until getPremiumPackage finds at least one package, and purchaseProduct checks it
     * before buying.
     */
    private var selectedPackage: Package? = null
    /**
     * Set in onViewCreated and passed to the purchase call, so a purchase only receives these
     * callbacks once the view has been created.
     */
    private var subscriptionInterfaces: SubscriptionInterfaces? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentWheelCongratsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Languages not listed here keep whatever title image the layout already defines.
            when (viewModel.preferenceStorage.appLang) {
                "tr" -> imgCongratsTitle.setImageResource(R.drawable.ic_wheel_congrats_tr)
                "es" -> imgCongratsTitle.setImageResource(R.drawable.ic_wheel_congrats_es)
                "id" -> imgCongratsTitle.setImageResource(R.drawable.ic_wheel_congrats_id)
                "ar" -> imgCongratsTitle.setImageResource(R.drawable.ic_wheel_congrats_ar)
                "en" -> imgCongratsTitle.setImageResource(R.drawable.ic_wheel_congrats_en)
            }
        }

        // CAMPAIGN_CODE leaves the screen, while GOLD and PREMIUM only open a modal and stay here.
        // The close event is logged after the action in every mode.
        binding.btnClose.setOnClickListener {
            when (congratsMod) {
                WheelCongratsMode.CAMPAIGN_CODE -> findNavController().navigateUp()
                WheelCongratsMode.GOLD -> openAlertDialog()
                WheelCongratsMode.PREMIUM -> openAlertDialog()
            }
            buttonCloseSendEvent()
        }

        binding.btnGetReward.setOnClickListener {
            when (congratsMod) {
                WheelCongratsMode.CAMPAIGN_CODE -> textCopy()
                WheelCongratsMode.GOLD -> getGoldReward()
                WheelCongratsMode.PREMIUM -> purchaseProduct()
            }
        }




        // Each branch only changes views related to its own mode, such as the code row for the
        // campaign or the package row and bottom text for premium. Every other view keeps its
        // layout defaults.
        when (congratsMod) {
            WheelCongratsMode.CAMPAIGN_CODE -> {
                binding.imgCongrats.setImageResource(R.drawable.ic_wheel_dialog_congrats)
                binding.rlCode.visibility = View.VISIBLE
                binding.btnGetReward.text = getString(R.string.wheelFreeCampaignCodeCopyButton)
                // This code is fixed in the code and is the text that textCopy puts on the
                // clipboard.
                binding.tvCode.text = "FLDCSD32"
                binding.tvCongratsTitle.text =
                    String.format(getString(R.string.wheelWonRewardText), "Melvolio'den 3 Altın")
            }

            WheelCongratsMode.GOLD -> {
                binding.imgCongrats.setImageResource(R.drawable.ic_wheel_dialog_congrats_gold)
                binding.tvCongratsTitle.text = getString(R.string.wheelFreeGoldWinScreenText)
                binding.btnGetReward.text = getString(R.string.wheelFreeGoldWinScreenButton)
            }

            WheelCongratsMode.PREMIUM -> {
                binding.imgCongrats.setImageResource(R.drawable.ic_wheel_dialog_congrats_premium)
                binding.tvBottomDesc.visibility = View.VISIBLE
                binding.lnPackage.visibility = View.VISIBLE
                binding.tvCongratsTitle.text =
                    getString(R.string.wheelFreePremiumWinScreenText)
                binding.btnGetReward.text = getString(R.string.wheelFreePremiumWinScreenButton)

                // Must run after the premium views are made visible, because it fills the price
                // and discount texts inside them.
                getPremiumPackage()
            }
        }


        // The reward button's listener reads this field when it is clicked, not when it is set up,
        // so assigning it after the listeners is enough.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccessReport(
                offeringId: String?,
                subIdentifierId: String?,
                customerInfo: CustomerInfo,
                pack: Package?
            ) {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.WheelPremiumOfferSuccess.eventName,
                    "WheelCongratsFragment",
                    Events.WheelPremiumOfferSuccess.eventAdjustId
                )
                // Sends the offering, customer info and package on to the in-app manager's success
                // report. The result is expected back through getSubsReportResponse, which is
                // observed below.
                viewModel.inAppManager.subscriptionSuccessReport(
                    offeringId,
                    customerInfo,
                    pack,
                    subIdentifierId
                )
            }

            override fun restorePurchase() {
                findNavController().navigate(R.id.premium_fragment_success)
            }

            override fun onFail() {
                Timber.d("onFail")
            }

            override fun onSuccess(purchaseToken: String, productId: String) {
                Timber.d("onSuccess")
            }
        }

        // Bound to viewLifecycleOwner, so it stops when the view is destroyed. Each emission
        // clears the saved receipt before it navigates.
        premiumViewModel.getSubsReportResponse.observe(viewLifecycleOwner) {
            premiumViewModel.preferenceStorage.lastReceiptData = null
            findNavController().navigate(R.id.premium_fragment_success)

        }


    }


    /**
     * Picks the product id by social-premium status, asks the in-app manager for its details and
     * then reads revCatPackages. If that list is empty, nothing here changes and selectedPackage
     * stays null.
     */
    private fun getPremiumPackage() {

        var subscriptionId = "Welcome"

        if (viewModel.preferenceStorage.isSocialPremium) {
            subscriptionId = "MelvolioSocialPlusMain"

        }

        viewModel.inAppManager.getSubProductDetails(subscriptionId)
        val packageList = premiumViewModel.inAppManager.revCatPackages

        if (packageList.isNotEmpty()) {


            // For social-premium users, at least one MONTHLY package must exist, because first
            // with a predicate throws NoSuchElementException when none matches. Other users get
            // the first package in the list.
            val packageData = if (viewModel.preferenceStorage.isSocialPremium) {
                packageList.first { it.packageType == PackageType.MONTHLY }
            } else {
                packageList.first()
            }

            // The price's amountMicros is divided by 1,000,000 as a float and followed by the currency
            // code. For example, 49990000 with TRY gives "49.99 TRY".
            val amountTl =
                "${packageData.product.price.amountMicros / 1000000f} ${packageData.product.price.currencyCode}"

            selectedPackage = packageData

            binding.apply {
                tvPackagePrice.text = amountTl
                // The same formatted price string appears both as the package price and inside
                // this sentence.
                tvDiscountTitle.text = String.format("Ayda sadece %s", amountTl)
                tvDiscount.text =
                    "%60 ${getString(R.string.premiumObjectDiscount)}"
            }


        }


    }

    /**
     * The custom view has to be attached before getCustomView can return it. Both buttons only
     * cancel the dialog, so the user stays on this screen.
     */
    private fun openAlertDialog() {

        val dialog = MaterialDialog(requireContext(), ModalDialog)
        dialog.customView(R.layout.dialog_wheel_congrats_close, scrollable = true, noVerticalPadding = true)
        dialog.show()
        val customView = dialog.getCustomView()

        val btnBackToRewardDialog = customView.findViewById<AppCompatButton>(R.id.btnBackToReward)
        val btnCloseDialog = customView.findViewById<TextView>(R.id.tvClose)

        btnBackToRewardDialog.setOnClickListener { dialog.cancel() }
        btnCloseDialog.setOnClickListener { dialog.cancel() }

    }

    /**
     * PREMIUM falls through to the else branch and logs nothing.
     */
    private fun buttonCloseSendEvent() {

        when (congratsMod) {

            WheelCongratsMode.CAMPAIGN_CODE -> viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.WheelFreeCampaignClosing.eventName,
                "WheelCongratsFragment",
                Events.WheelFreeCampaignClosing.eventAdjustId
            )

            WheelCongratsMode.GOLD -> viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.WheelFreeGoldWinClose.eventName,
                "WheelCongratsFragment",
                Events.WheelFreeGoldWinClose.eventAdjustId
            )

            else -> Unit

        }

    }


    /**
     * Only logs the take-gold event. This method itself makes no other change.
     */
    private fun getGoldReward() {

        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.WheelFreeGoldWinTakeGold.eventName,
            "WheelCongratsFragment",
            Events.WheelFreeGoldWinTakeGold.eventAdjustId
        )

    }


    private fun purchaseProduct() {
        if (selectedPackage != null) {
            // The non-null assertion holds because of the check just above, since selectedPackage
            // is only written on the main thread in this class.
            premiumViewModel.inAppManager.purchaseProductSub(
                selectedPackage!!,
                subscriptionInterfaces,
                requireActivity()
            )
        } else {
            showSnackBarError(binding.mainLayout, getString(R.string.defaultErrorMessage))
        }
    }

    private fun textCopy() {

        val data = ClipData.newPlainText("", binding.tvCode.text.toString())
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so the cast gets the system
        // ClipboardManager.
        val clipboard = requireContext().getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(data)

        // The success message and the analytics event follow the copy on every tap, even when the
        // same code is copied again.
        showSnackBarSuccess(
            binding.mainLayout,
            getString(R.string.wheelFreeCampaignCodeCopySuccess)
        )

        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.WheelFreeCampaignCodeCopy.eventName,
            "WheelCongratsFragment",
            Events.WheelFreeCampaignCodeCopy.eventAdjustId
        )

    }


}
