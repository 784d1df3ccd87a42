/*
 * Shows a purchase screen for a fortune image and opens the loading screen once the purchase
 * succeeds. When the view is created, it reads the first available RevenueCat package, keeps it as
 * the selected product and shows its price on the buy button. Tapping buy logs an analytics event
 * and starts the in-app purchase through the premium view model's manager, passing a callback
 * object. A success report or a restore from that callback adds the loading fragment with the
 * stored fortune id. The close button logs its own event and triggers the activity's back
 * handling.
 */
package com.melvolio.app.ui.fortune.fortunephoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDreamImagePurchaseBinding
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.OfferIds
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package

class FortuneImagePurchaseFragment : Hilt_FortuneImagePurchaseFragment() {
    private lateinit var binding: FragmentDreamImagePurchaseBinding
    private var fortuneID: String? = null
    private var selectedProduct: Package? = null
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    private val coreViewModel: CoreMainViewModel by activityViewModels()
    private val premiumViewModel: PremiumViewModel by viewModels()

    // Picks the first RevenueCat package and returns its price text, or null if none is available.
    private fun getSubProducts(ids: OfferIds): String? {
        coreViewModel.inAppManager.getSubProductDetails(ids.name)
        val packageList = this.premiumViewModel.inAppManager.revCatPackages
        val persianPrice = if (packageList.isNotEmpty()) {
            val proWeekly = packageList.first()
            // Converts micros to whole currency units, so an amountMicros of 4990000 becomes 4.99
            // and the label reads "4.99 USD".
            val price = proWeekly.product.price.amountMicros / 1000000f
            val currencySymbol = proWeekly.product.price.currencyCode
            // This is the only place selectedProduct is set, so with an empty package list
            // purchaseProduct finds null and shows the snackbar instead.
            selectedProduct = proWeekly
            "$price $currencySymbol"
        } else {
            null
        }
        return persianPrice
    }

    private fun purchaseProduct() {
        val product = this.selectedProduct
        if (product != null) {
            this.premiumViewModel.inAppManager.purchaseInAppProduct(
                product,
                this@FortuneImagePurchaseFragment.subscriptionInterfaces,
                requireActivity()
            )
        } else {
            showSnackBarError(binding.clDreamImagePurchase, getString(R.string.defaultErrorMessage))
        }
    }

    private fun sendEvent(event: Events) {
        coreViewModel.firebaseAnalyticsHelper.logUiEventName(
            event.eventName,
            "DreamImagePurchaseFragment",
            event.eventAdjustId
        )
    }

    /**
     * Called from the purchase callbacks to put the loading screen above this one.
     */
    private fun startTransaction() {
        // Applies any queued transactions first, so this add runs against the manager's current
        // state.
        parentFragmentManager.executePendingTransactions()
        // Allowing state loss means the commit does not throw if the purchase callback arrives
        // after the activity has saved its state; the transaction may then be lost on restore.
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
            )
            // Adds to the back stack so that pressing back from the loading screen returns to this
            // purchase screen.
            addToBackStack(null)
            add(
                R.id.frameId,
                FortuneImageLoadingFragment.createInstance(
                    fortuneId = fortuneID,
                    fortuneType = "dream_fortune"
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDreamImagePurchaseBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPurchase.setOnClickListener {
            sendEvent(Events.Dream_pic_buybutton)
            purchaseProduct()
        }
        binding.imgClose.setOnClickListener { onCloseClicked() }
        // When no package is available this is null, and the string template then appends the word
        // null to the button label.
        val products = getSubProducts(OfferIds.Dream_Pic_Buy)

        binding.btnPurchase.text = getString(R.string.Dream_pic_buy) + " $products"

        // The click listener set above calls purchaseProduct, which passes this field to the
        // manager, so this object must be assigned before any tap is handled.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            // Failure and plain success do nothing here; only the success report and a restore
            // move on to the loading screen.
            override fun onFail() {}

            override fun onSuccess(token: String, sku: String) {}

            override fun onSuccessReport(
                message: String?,
                productId: String?,
                sku: CustomerInfo,
                pack: Package?
            ) {
                startTransaction()
            }

            override fun restorePurchase() {
                startTransaction()
            }

        }
    }

    private fun onCloseClicked() {
        sendEvent(Events.Dream_pic_buyXbutton)
        activity?.onBackPressed()
    }

    companion object {
        private const val FORTUNE_ID = "fortuneId"
        fun createInstance(fortuneID: String?): FortuneImagePurchaseFragment {
            val fragment = FortuneImagePurchaseFragment()
            val args = Bundle().apply {
                putString(FORTUNE_ID, fortuneID)
            }
            fragment.arguments = args
            // Reads the id back from the arguments bundle so the field matches what was stored
            // under FORTUNE_ID.
            fragment.fortuneID = fragment.arguments?.getString(FORTUNE_ID)
            return fragment
        }
    }
}
