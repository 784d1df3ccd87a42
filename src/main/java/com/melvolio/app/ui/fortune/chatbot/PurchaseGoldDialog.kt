/*
 * Shows a bottom-sheet dialog that lists up to four gold packages from a RevenueCat offering, lets
 * the user pick one and buy it. onViewCreated loads the packages, fills the rows through
 * setSubItemList and highlights the default row with selectedItemUI. The buy button looks up the
 * package at selectedPosition and starts the purchase with subscriptionInterfaces. On success,
 * that callback builds a PurchaseGoldRequest, passes it to purchaseGoldListener and dismisses the
 * dialog. Row views are found by runtime id names ending in 1 to 4, so list index 0 maps to the
 * views with suffix 1.
 */
package com.melvolio.app.ui.fortune.chatbot

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutPurchaseGoldDialogBinding
import com.melvolio.app.model.coreApi.PurchaseGoldRequest
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.calculatePricePerGold
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.extractNumber
import com.melvolio.app.util.getCurrentDateLocaleEng
import com.melvolio.app.util.showSnackBarError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.googleProduct
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * The four text arguments are nullable, and each null falls back to a string resource in
 * onViewCreated. btnClickEvent, when set, is logged as an analytics event on every buy click.
 */
class PurchaseGoldDialog constructor(
    private val btnClickEvent: Events?,
    val packageTitle: String?,
    val priceText: String?,
     val title: String?,
     val subTitle: String?,
     val buttonText: String?
) :
    Hilt_PurchaseGoldDialog() {
    private lateinit var binding: LayoutPurchaseGoldDialogBinding
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var dismissListener: (() -> Unit)? = null
    /**
     * Receives null from restorePurchase and a filled request after a reported purchase success.
     * Both paths then dismiss the dialog.
     */
    var purchaseGoldListener: ((PurchaseGoldRequest?) -> Unit)? = null
    val viewModel: CoreMainViewModel by viewModels()
    val premiumViewModel: PremiumViewModel by viewModels()
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * Set on each buy click and read again in onSuccessReport, where it supplies the gold amount
     * for the request.
     */
    private var selectedProduct: Package? = null
    private var offeringId = "MelvolioLiveGoldPackageDrawer"
    /**
     * A zero-based index into both the package list and the four rows, so the default of 1
     * preselects the second row.
     */
    private var selectedPosition = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPurchaseGoldDialogBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismiss, including the ones triggered after a
        // purchase or restore.
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's root is placed inside the bottom-sheet container, so its parent is the
        // view that carries the sheet behavior.
        val bottomSheet = requireView().parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        binding.tvTitle.text = title ?: getString(R.string.goldDrawerGold)
        binding.tvSubTitle.text = subTitle ?: getString(R.string.goldDrawerGold)
        binding.btnBuyGold.text = buttonText ?: getString(R.string.goldDrawerGold)
        // The list is read once, right after the request for this offering. The buy handler
        // indexes into this same list, so the row shown and the package bought stay at the same
        // position.
        premiumViewModel.inAppManager.getSubProductDetails(offeringId)
        val itemsList: List<Package> = premiumViewModel.inAppManager.revCatPackages
        setSubItemList(
            itemsList,
            packageTitle ?: getString(R.string.goldDrawerGold),
            priceText ?: getString(R.string.goldDrawer1Gold)
        )
        binding.btnBuyGold.setOnClickListener {
            btnClickEvent?.let { event ->
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    event.eventName,
                    screen = "PurchaseGoldDialog",
                    adjustEventToken = event.eventAdjustId
                )
            }
            // getOrNull avoids an index error when fewer packages exist than rows. For example,
            // with one package and selectedPosition 1 this yields null and the error snackbar is
            // shown.
            selectedProduct = itemsList.getOrNull(selectedPosition)
            selectedProduct?.let {
                premiumViewModel.inAppManager.purchaseInAppProduct(
                    it,
                    subscriptionInterfaces,
                    requireActivity()
                )
            } ?: run {
                showSnackBarError(
                    binding.clMain, getString(R.string.defaultErrorMessage)
                )
            }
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

        binding.imgBtnBack.setOnClickListener {
            dismiss()
        }

        binding.linearLayout1.setOnClickListener {
            selectedItemUI(0)
        }
        binding.linearLayout2.setOnClickListener {
            selectedItemUI(1)
        }
        binding.linearLayout3.setOnClickListener {
            selectedItemUI(2)
        }
        binding.linearLayout4.setOnClickListener {
            selectedItemUI(3)
        }
        selectedItemUI(selectedPosition)
        // Assigned after the click listener is set but before any click can happen, because the
        // handler reads the property at click time.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onFail() {
                Timber.d("onFail")
            }
            override fun onSuccess(token: String, sku: String) {
                Timber.d("onSuccess")
            }

            override fun restorePurchase() {
                purchaseGoldListener?.invoke(null)
                dismiss()
            }

            override fun onSuccessReport(
                token: String?,
                purchaseToken: String?,
                customerInfo: CustomerInfo,
                pkg: Package?
            ) {
                val executedTime =
                    getCurrentDateLocaleEng("yyyy-MM-dd HH:mm:ss")
                // The gold count comes from the number in selectedProduct's product id. The
                // currency and price below come from the pkg argument of the callback.
                val productId = extractNumber(selectedProduct?.product?.googleProduct?.productId)
                val country = pkg?.product?.price?.currencyCode
                // Converts micros to currency units, so 4990000 becomes 4.99 and is sent as the
                // text "4.99".
                val price = pkg?.product?.price?.amountMicros?.let {
                    (it / 1_000_000.0f)
                }.toString()
                val productIdId = pkg?.product?.id
                val purchaseGold =
                    PurchaseGoldRequest(
                        transactionId = purchaseToken,
                        date = executedTime,
                        gold = productId,
                        currency = country,
                        price = price,
                        productId = productIdId
                    )

                purchaseGoldListener?.invoke(purchaseGold)
                dismiss()
            }
        }
    }

    private fun openTerm(url: String) {
        // The string resource is passed under the "url" extra, and BrowserActivity is expected to
        // open it.
        val intent = Intent(requireContext(), BrowserActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    // Item views are resolved by name with the suffix 1..4
    private fun selectedItemUI(position: Int) {
        // Every row is reset to the unselected style first, so only one row stays highlighted no
        // matter what was selected before.
        for (i in 1..4) {
            val linearLayout = binding.root.findViewById<LinearLayout>(
                resources.getIdentifier("linearLayout$i", "id", context?.packageName)
            )
            val tvItemTitle =
                binding.root.findViewById<TextView>(
                    resources.getIdentifier(
                        "tvItemTitle$i",
                        "id",
                        context?.packageName
                    )
                )
            val tvItemSubPrice =
                binding.root.findViewById<TextView>(
                    resources.getIdentifier(
                        "tvItemSubPrice$i",
                        "id",
                        context?.packageName
                    )
                )
            val tvItemPrice =
                binding.root.findViewById<TextView>(
                    resources.getIdentifier(
                        "tvItemPrice$i",
                        "id",
                        context?.packageName
                    )
                )

            updateItemUI(linearLayout, tvItemTitle, tvItemSubPrice, tvItemPrice, false)
        }
        // Converts the zero-based position to the one-based view suffix, so position 2 resolves
        // linearLayout3, tvItemTitle3 and the other views with suffix 3.
        val itemLayoutId = position + 1

        val linearLayout = binding.root.findViewById<LinearLayout>(
            resources.getIdentifier("linearLayout$itemLayoutId", "id", context?.packageName)
        )
        val tvItemTitle =
            binding.root.findViewById<TextView>(
                resources.getIdentifier("tvItemTitle$itemLayoutId", "id", context?.packageName)
            )
        val tvItemSubPrice =
            binding.root.findViewById<TextView>(
                resources.getIdentifier(
                    "tvItemSubPrice$itemLayoutId",
                    "id",
                    context?.packageName
                )
            )
        val tvItemPrice =
            binding.root.findViewById<TextView>(
                resources.getIdentifier("tvItemPrice$itemLayoutId", "id", context?.packageName)
            )

        updateItemUI(linearLayout, tvItemTitle, tvItemSubPrice, tvItemPrice, true)
        // Stored only after the views are updated. The buy handler later uses this value as the
        // list index.
        selectedPosition = position
    }

    private fun setSubItemList(itemsList: List<Package>?, title: String, priceText: String) {
        // Packages fill rows in list order. Rows with no matching package keep their layout text.
        itemsList?.forEachIndexed { index, selectItem ->
            val itemNumber = index + 1
            // The return leaves setSubItemList entirely, not just this iteration, once the fifth
            // package is reached, so packages after the fourth are ignored.
            if (itemNumber < 1 || itemNumber >= 5) {
                return
            }
            // amountMicros / 1000000f turns 4990000 micros into 4.99, so cash reads "4.99 USD" for
            // a USD price.
            val price = selectItem.product.price.amountMicros / 1000000f
            val currencyCode = selectItem.product.price.currencyCode
            val cash = "$price $currencyCode"
            // The gold amount is the number taken from the Google product id. It goes into both
            // the title and the per-gold price.
            val amountGoldItem = extractNumber(selectItem.product.googleProduct?.productId)
            // The title is used as a format pattern, so it needs a placeholder for the amount to
            // appear in the text.
            val jewelTitle = String.format(title.orEmpty(), amountGoldItem)
            val pricePerGold =
                getPricePerGold(price, currencyCode, amountGoldItem.orEmpty(), priceText)
            val tvItemPrice: TextView? = binding.root.findViewById(
                resources.getIdentifier("tvItemPrice$itemNumber", "id", context?.packageName)
            )
            val tvItemTitle: TextView? = binding.root.findViewById(
                resources.getIdentifier("tvItemTitle$itemNumber", "id", context?.packageName)
            )
            val tvItemSubPrice: TextView? = binding.root.findViewById(
                resources.getIdentifier(
                    "tvItemSubPrice$itemNumber",
                    "id",
                    context?.packageName
                )
            )
            tvItemPrice?.text = cash
            tvItemTitle?.text = jewelTitle
            tvItemSubPrice?.text = pricePerGold
        }
    }

    private fun getPricePerGold(
        price: Float,
        currencyCode: String,
        amountGoldItem: String,
        priceText: String?
    ): String {
        val pricePerGold = calculatePricePerGold(price, currencyCode, amountGoldItem)
        // When calculatePricePerGold returns null, the result is just priceText followed by a
        // space.
        return "$priceText ${pricePerGold ?: ""}"

    }

    private fun updateItemUI(
        linearLayout: LinearLayout,
        tvItemTitle: TextView,
        tvItemSubPrice: TextView,
        tvItemPrice: TextView,
        selected: Boolean
    ) {
        // Sets the row's selected state, which the row's state-dependent styling can use. The text
        // color below changes along with it.
        linearLayout.isSelected = selected
        // The selected row uses colorTextBuyGoldItemSelected, and every other row uses textColor.
        // All three texts in a row share the same color.
        val color = when {
            selected -> {
                R.color.colorTextBuyGoldItemSelected
            }

            else -> {
                R.color.textColor
            }
        }
        tvItemTitle.setTextColor(ContextCompat.getColor(requireContext(), color))
        tvItemSubPrice.setTextColor(ContextCompat.getColor(requireContext(), color))
        tvItemPrice.setTextColor(ContextCompat.getColor(requireContext(), color))
    }
}
