package com.melvolio.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.melvolio.app.databinding.LayoutDailyProductNoGoldBinding
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.popup.adapter.NoLimitProductsAdapter
import com.melvolio.app.util.NoGoldPopupButtonMode
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.stringToDeeplink
import com.revenuecat.purchases.PackageType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The popup a product opens when the user has no gold left for it or has reached a limit. What it
 * offers depends on the button mode: WATCH_AD offers a rewarded ad or the music offer, BE_PREMIUM
 * and MAX_DAILY_LIMIT the monthly subscription, PURCHASE an extra package (the subscription flow,
 * then subsAddLimit), MAX_TOTAL_COUNT the other products, BACK_HOME only the way back.
 */
@AndroidEntryPoint
class ProductGoldPopup : Hilt_ProductGoldPopup() {
    lateinit var binding: LayoutDailyProductNoGoldBinding
    val viewModel: MainViewModel by activityViewModels()
    val coreMainViewModel: CoreMainViewModel by activityViewModels()
    var productType: String? = null
    private var buttonMode: String? = null
    private var onWatchAd: (() -> Unit)? = null
    private var onMacromusic: (() -> Unit)? = null
    private var onOpenProduct: ((String) -> Unit)? = null

    /** The product screens the popup can stand in front of, as ProductTypeManager.getProductUI names them. */
    enum class GetProductUI {
        kahve, durugoru, tarot, biorhythm, cin, dream, drinkforme, fateCard, compatibility,
        soruCevap, astroloji, handreading, motivational, dailyMoon, newMotivational, kursun, none
    }

    companion object {
        private const val BUTTON_MODE = "buttonMode"
        private const val PRODUCT_TYPE = "productType"

        fun createInstance(
            buttonMode: String?,
            productType: String?,
            onWatchAd: () -> Unit,
            onMacromusic: () -> Unit,
            onOpenProduct: (String) -> Unit
        ): ProductGoldPopup = ProductGoldPopup().apply {
            arguments = bundleOf(BUTTON_MODE to buttonMode, PRODUCT_TYPE to productType)
            this.onWatchAd = onWatchAd
            this.onMacromusic = onMacromusic
            this.onOpenProduct = onOpenProduct
        }

        /** The main button: subscribe (or buy the extra package) where the mode offers it, else back. */
        @JvmStatic
        fun onNoGoldClick(popup: ProductGoldPopup, binding: LayoutDailyProductNoGoldBinding, view: View) {
            when (popup.buttonMode) {
                NoGoldPopupButtonMode.BE_PREMIUM.value, NoGoldPopupButtonMode.MAX_DAILY_LIMIT.value,
                NoGoldPopupButtonMode.PURCHASE.value -> {
                    val monthly = popup.viewModel.inAppManager.revCatPackages.firstOrNull { it.packageType == PackageType.MONTHLY }
                    popup.viewModel.inAppManager.purchaseProductSub(
                        monthly,
                        ProductGoldPopupSubscriptionCallback(popup.buttonMode.orEmpty(), popup),
                        popup.requireActivity()
                    )
                }
                else -> popup.parentFragmentManager.popBackStack()
            }
        }

        /** A product tile of the MAX_TOTAL_COUNT list: the popup closes and the product opens. */
        @JvmStatic
        fun onProductGoldClick(deeplink: String, popup: ProductGoldPopup, view: View) {
            popup.parentFragmentManager.popBackStack()
            popup.onOpenProduct?.invoke(deeplink)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutDailyProductNoGoldBinding.inflate(inflater, container, false)
        buttonMode = arguments?.getString(BUTTON_MODE)
        productType = arguments?.getString(PRODUCT_TYPE)

        binding.imgBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnNoGold.setOnClickListener { onNoGoldClick(this, binding, it) }
        binding.btnWatchAd.setOnClickListener {
            parentFragmentManager.popBackStack()
            onWatchAd?.invoke()
        }
        binding.btnWatchAdSmall.setOnClickListener {
            parentFragmentManager.popBackStack()
            onWatchAd?.invoke()
        }
        binding.btnListen.setOnClickListener {
            parentFragmentManager.popBackStack()
            onMacromusic?.invoke()
        }

        val isWatchAd = buttonMode == NoGoldPopupButtonMode.WATCH_AD.value
        binding.lnWatchAd.visibility = if (isWatchAd) View.VISIBLE else View.GONE
        binding.lnListenMusic.visibility = if (isWatchAd) View.VISIBLE else View.GONE
        binding.lnMacromusicButton.visibility = if (isWatchAd) View.VISIBLE else View.GONE
        binding.lnOr.visibility = if (isWatchAd) View.VISIBLE else View.GONE

        val isNoLimit = buttonMode == NoGoldPopupButtonMode.MAX_TOTAL_COUNT.value
        binding.lnNoLimitProduts.visibility = if (isNoLimit) View.VISIBLE else View.GONE
        if (isNoLimit) {
            // Every product that has a page of its own, except the one that reached its limit.
            val products = arrayListOf(
                ProductType.kahve, ProductType.tarot, ProductType.durugoru, ProductType.cin,
                ProductType.drinkforme, ProductType.motivational, ProductType.astroloji,
                ProductType.biorhythm, ProductType.dailymoon, ProductType.dream_fortune,
                ProductType.handreading, ProductType.compatibility
            ).filter { it.name != productType }
            binding.rvNoLimitProducts.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.rvNoLimitProducts.adapter = NoLimitProductsAdapter(requireContext(), ArrayList(products)) {
                onProductGoldClick(it, this, binding.rvNoLimitProducts)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The PURCHASE flow ends here: the extra package was added, so the product opens.
        coreMainViewModel.subsAddLimitResponse.observe(viewLifecycleOwner) {
            coreMainViewModel.loadingDialogView.hide()
            if (it != null) {
                parentFragmentManager.popBackStack()
                stringToDeeplink(productType).value?.let { deeplink -> onOpenProduct?.invoke(deeplink) }
            }
        }
        coreMainViewModel.subsAddLimitErrorResponse.observe(viewLifecycleOwner) {
            coreMainViewModel.loadingDialogView.hide()
            showSnackBarError(binding.mainLayoutNoGold, it)
        }
    }
}
