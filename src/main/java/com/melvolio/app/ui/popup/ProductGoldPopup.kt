/*
 * Mode and product type travel in the arguments bundle, while the three callbacks are only fields
 * set by createInstance. A popup rebuilt by the system therefore keeps its mode but has null
 * callbacks, and those buttons then just close it. onCreateView reads the arguments, titles the
 * popup through ProductTypeManager, wires every button and lets setViewByButtonMode reveal the
 * sections of the chosen mode. The no-gold button closes in BACK_HOME and otherwise starts a store
 * subscription. The limit-added answer from coreMainViewModel then opens the product through
 * onProductClick.
 */
package com.melvolio.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvolio.app.databinding.LayoutDailyProductNoGoldBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.popup.adapter.NoLimitProductsAdapter
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.NoGoldPopupButtonMode
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.stringToDeeplink
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when the gold does not cover a product. The button mode decides what it offers: a
 * rewarded ad or music for gold (WATCH_AD), premium (BE_PREMIUM), a subscription that adds to the
 * product's limit (PURCHASE), the way back (BACK_HOME), or the products still open
 * (MAX_DAILY_LIMIT, MAX_TOTAL_COUNT). What the ad, the music and a chosen product do is handed in
 * by the screen that opens it.
 */
@AndroidEntryPoint
class ProductGoldPopup : Hilt_ProductGoldPopup() {

    /**
     * Maps each product to the Lokalise key of its title, with a null key for fateCard, soruCevap
     * and none. Some entry names differ from their ProductType names, for example dream for
     * dream_fortune and dailyMoon for dailymoon.
     */
    enum class GetProductUI(val productType: ProductType, val lokaliseKeyTitle: String?) {
        kahve(ProductType.kahve, "homeCoffeeProductTitle"),
        durugoru(ProductType.durugoru, "homeClairvoyanceProductTitle"),
        tarot(ProductType.tarot, "homeTarotProductTitle"),
        biorhythm(ProductType.biorhythm, "homeBiorhythmProductTitle"),
        cin(ProductType.cin, "homeGenieProductTitle"),
        dream(ProductType.dream_fortune, "homepageProductNameDream"),
        drinkforme(ProductType.drinkforme, "homeDrinkForMeProductTitle"),
        fateCard(ProductType.fateCard, null),
        compatibility(ProductType.compatibility, "homeCompatibilityProductTitle"),
        soruCevap(ProductType.sorucevap, null),
        astroloji(ProductType.astroloji, "homeDailyAstrologyTitle"),
        handreading(ProductType.handreading, "homepageProductNameHandReading"),
        motivational(ProductType.motivational, "homeMotivationProductTitle"),
        dailyMoon(ProductType.dailymoon, "homeMoonCalendarProductTitle"),
        newMotivational(ProductType.newMotivational, "homeMotivationProductTitle"),
        kursun(ProductType.kursun, "kursunProductTitle"),
        none(ProductType.none, null)
    }

    internal val viewModel: MainViewModel by activityViewModels()
    internal val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private lateinit var binding: LayoutDailyProductNoGoldBinding

    /**
     * Read from the arguments in onCreateView and matched against NoGoldPopupButtonMode values; a
     * null or unknown mode shows only the no-gold description.
     */
    var buttonMode: String? = null
    /**
     * A ProductType name; openProducts compares it with each offered name so that this product is
     * left out.
     */
    var productType: String? = null
    /**
     * Kept only in memory and never put in the bundle, so these are null unless the popup came
     * from createInstance.
     */
    private var onWatchAd: (() -> Unit)? = null
    private var onListenMusic: (() -> Unit)? = null
    private var onProductClick: ((String) -> Unit)? = null

    companion object {
        private const val ARG_BUTTON_MODE = "buttonMode"
        private const val ARG_PRODUCT_TYPE = "productType"

        // The products the no-limit list can offer (those NoLimitProductsAdapter has a title for).
        private val offeredProducts = listOf(
            ProductType.kahve, ProductType.tarot, ProductType.drinkforme, ProductType.cin,
            ProductType.motivational, ProductType.astroloji, ProductType.biorhythm,
            ProductType.dream_fortune, ProductType.handreading, ProductType.durugoru,
            ProductType.compatibility
        )

        /**
         * Only this factory sets the callbacks; the mode and product type go into the arguments so
         * that onCreateView can read them again.
         */
        fun createInstance(
            buttonMode: String?,
            productType: String?,
            onWatchAd: () -> Unit,
            onListenMusic: () -> Unit,
            onProductClick: (String) -> Unit
        ) = ProductGoldPopup().apply {
            arguments = Bundle().apply {
                putString(ARG_BUTTON_MODE, buttonMode)
                putString(ARG_PRODUCT_TYPE, productType)
            }
            this.onWatchAd = onWatchAd
            this.onListenMusic = onListenMusic
            this.onProductClick = onProductClick
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        buttonMode = arguments?.getString(ARG_BUTTON_MODE)
        productType = arguments?.getString(ARG_PRODUCT_TYPE)
        binding = LayoutDailyProductNoGoldBinding.inflate(inflater, container, false)

        // The title comes from the product's Lokalise key; a product with a null key passes null
        // to the lookup.
        val productUI = ProductTypeManager.getProductUI(productType)
        binding.tvProductTitle.text = GetStringResourceByLokalise.getString(context, productUI.lokaliseKeyTitle)

        binding.imgBack.setOnClickListener { close() }
        // close() runs first, so the popup is already popped before the callback starts the ad.
        binding.btnWatchAd.setOnClickListener { close(); onWatchAd?.invoke() }
        binding.btnWatchAdSmall.setOnClickListener { close(); onWatchAd?.invoke() }
        binding.btnListen.setOnClickListener { close(); onListenMusic?.invoke() }
        binding.btnNoGold.setOnClickListener { onNoGoldClick() }
        setViewByButtonMode()

        // PURCHASE: the subscription went through and the limit was added, so the product opens.
        coreMainViewModel.subsAddLimitResponse.observe(viewLifecycleOwner) {
            // Every emission hides the dialog, closes the popup and opens the product by the
            // deeplink built from productType, whatever the emitted value is.
            coreMainViewModel.loadingDialogView.hide()
            close()
            onProductClick?.invoke(stringToDeeplink(productType).value)
        }
        // On failure the popup stays open and shows the error on its own layout.
        coreMainViewModel.subsAddLimitErrorResponse.observe(viewLifecycleOwner) {
            coreMainViewModel.loadingDialogView.hide()
            showSnackBarError(binding.mainLayoutNoGold, it)
        }
        return binding.root
    }

    private fun setViewByButtonMode() {
        when (buttonMode) {
            // The ad, music and "or" sections appear only in WATCH_AD; other modes leave them as
            // the layout defines them.
            NoGoldPopupButtonMode.WATCH_AD.value -> {
                binding.lnWatchAd.visibility = View.VISIBLE
                binding.lnListenMusic.visibility = View.VISIBLE
                binding.lnOr.visibility = View.VISIBLE
                binding.tvDescriptionNoGold.visibility = View.VISIBLE
            }
            NoGoldPopupButtonMode.MAX_DAILY_LIMIT.value, NoGoldPopupButtonMode.MAX_TOTAL_COUNT.value -> {
                binding.tvDescriptionNoLimit.visibility = View.VISIBLE
                binding.btnNoLimit.visibility = View.VISIBLE
                binding.lnNoLimitProduts.visibility = View.VISIBLE
                // The list is filled once each time the view is created, from the limits known at
                // that moment.
                binding.rvNoLimitProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A chosen product closes the popup and then hands its deeplink to the screen that
                // opened it.
                binding.rvNoLimitProducts.adapter = NoLimitProductsAdapter(context, openProducts()) { deeplink ->
                    close()
                    onProductClick?.invoke(deeplink)
                }
            }
            else -> binding.tvDescriptionNoGold.visibility = View.VISIBLE
        }
    }

    // The offered products other than this one whose limit is not used up.
    private fun openProducts(): ArrayList<ProductType> = ArrayList(offeredProducts.filter {
        // For example, with productType "tarot" the tarot entry is dropped, and so is every other
        // offered product whose limit GoldSpendManager reports as exceeded, looked up by its
        // deeplink value.
        it.name != productType && !GoldSpendManager.isLimitExceeded(coreMainViewModel, stringToDeeplink(it.name).value)
    })

    private fun onNoGoldClick() {
        when (buttonMode) {
            // In BACK_HOME the no-gold button only closes; every other mode, including null, goes
            // to the store.
            NoGoldPopupButtonMode.BACK_HOME.value -> close()
            else -> {
                // Premium (or, in PURCHASE mode, a subscription that adds to the limit) through the
                // store; the callback reports the result.
                viewModel.inAppManager.getSubProductDetails(null)
                // Only the first package is bought; with an empty package list the click does
                // nothing and the popup stays open.
                viewModel.inAppManager.revCatPackages.firstOrNull()?.let {
                    // The callback gets the mode, or an empty string when it is null, together
                    // with this popup.
                    viewModel.inAppManager.purchaseProductSub(
                        it, ProductGoldPopupSubscriptionCallback(buttonMode ?: "", this), requireActivity()
                    )
                }
            }
        }
    }

    private fun close() {
        // Every exit from the popup goes through here and pops the top entry of the parent
        // fragment manager's back stack.
        parentFragmentManager.popBackStack()
    }
}
