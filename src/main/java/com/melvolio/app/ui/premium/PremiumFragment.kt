/*
 * Shows the premium subscription screen: it picks the feature-list and package-list layouts from
 * remote config, turns the billing SKU list into SubscriptionItem rows with per-month prices and
 * discounts, and starts a purchase for the tapped package. Package rows are built in onCreateView
 * in the same order as inAppManager.skuDetailsArrayList, and the position a row click stores in
 * choose is later used as an index into that SKU list. A completed purchase is saved to
 * preferences as receipt fields and reported through premiumViewModel. The observers for the
 * verify and report responses clear the saved receipt token and replace this screen with the
 * success screen. Restoring purchases takes the same path when the Premium entitlement is active.
 */
package com.melvolio.app.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemPremiumBinding
import com.melvolio.app.databinding.ItemPremiumLockBinding
import com.melvolio.app.model.api.SubscriptionItem
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.adapter.PremiumSubAdapter
import com.melvolio.app.ui.premium.adapter.PremiumSubInterfaces
import com.melvolio.app.ui.premium.adapter.PremiumSubListAdapter
import com.melvolio.app.util.BindingListAdapter
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat

@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment() {
    /**
     * Shared with the host activity; used here only to pass error messages to its handler.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment; gives access to preferences, analytics, remote config, the billing
     * manager and the report and verify responses.
     */
    val premiumViewModel: PremiumViewModel by viewModels()
    /**
     * Set in onCreateView and read again later by the row click callbacks to find the package
     * list.
     */
    var root: View? = null
    /**
     * Purchase result callbacks; assigned near the end of onCreateView but read only when the buy
     * button is tapped, so it is set by then.
     */
    var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * One entry per SKU, appended in SKU order, so a row position doubles as an index into
     * skuDetailsArrayList.
     */
    var subscriptionPackages: ArrayList<SubscriptionItem> = ArrayList()

    /**
     * Feature rows for the top list when remote config gives page top type 0; each row binds one
     * string from the premiuminfo array.
     */
    private val premiumAdapter by lazy {
        BindingListAdapter<String, ItemPremiumLockBinding>(R.layout.item_premium_lock) {
            onBind {
                binding.apply {
                    viewData = it
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Feature rows for every other top type, a missing config included, using the item_premium
     * layout.
     */
    private val premiumTickAdapter by lazy {
        BindingListAdapter<String, ItemPremiumBinding>(R.layout.item_premium) {
            onBind {
                binding.apply {
                    viewData = it
                    executePendingBindings()
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the layout is inflated and before any string lookups below; a null app
        // language is passed as an empty string.
        LocaleUtils.setLocale(requireActivity() as Activity, premiumViewModel.preferenceStorage.appLang ?: "")

        root = inflater.inflate(R.layout.fragment_premium, container, false)
        val root = root!!
        var premiumData = arrayListOf<String>()

        val staticPremiumData = resources.getStringArray(R.array.premiuminfo).toList() as ArrayList<String>


        premiumViewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(getString(R.string.screen_name_premium_page), "PremiumFragment")
        val data = premiumViewModel.firebaseRemoteConfigDataSource.subscriptionPageTriggerSettings()
        // A null config falls into the else branch, so the tick adapter is the default.
        when (data?.pageTopType) {
            0 -> {

                premiumAdapter.submitList(staticPremiumData)
                // layoutTick is made visible only for type 0.
                root.findViewById<ConstraintLayout>(R.id.layoutTick).visibility = View.VISIBLE
                root.findViewById<RecyclerView>(R.id.rvPremium).adapter = premiumAdapter
            }
            else -> {

                premiumTickAdapter.submitList(staticPremiumData)

                root.findViewById<RecyclerView>(R.id.rvPremium).adapter = premiumTickAdapter
            }
        }


        // Any theme other than light, null included, gets the ic_premium_new artwork.
        if (premiumViewModel.preferenceStorage.theme.equals("light")) {
            root.findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_premium_dark)
        } else {
            root.findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_premium_new)
        }
        root.findViewById<ImageButton>(R.id.imgBtnClose).setOnClickListener {
            findNavController().navigateUp()
        }

        root.findViewById<TextView>(R.id.btnNoThanx).setOnClickListener {
            findNavController().navigateUp()
        }

        // Both server responses end the flow the same way: the pending receipt token is cleared,
        // this screen is popped, and the success screen is pushed in its place.
        premiumViewModel.getVerifyResponse.observe(viewLifecycleOwner) {
            premiumViewModel.preferenceStorage.lastReceiptData = null
            findNavController().navigateUp()
            findNavController().navigate(R.id.premium_fragment_success)
        }

        premiumViewModel.getSubsReportResponse.observe(viewLifecycleOwner) {
            premiumViewModel.preferenceStorage.lastReceiptData = null
            findNavController().navigateUp()
            findNavController().navigate(R.id.premium_fragment_success)
        }

        // Only non-null messages are forwarded; afterwards _isError is reset to null.
        premiumViewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.errorMessageHandler(it)
                premiumViewModel._isError.value = null
            }
        }



        // Each legal link opens BrowserActivity with an address string resource in the url extra;
        // tvPrivacy and tvTerm both use term_and_condition.
        root.findViewById<TextView>(R.id.tvSubcTerm).setOnClickListener {
            val intent = Intent(requireContext(), BrowserActivity::class.java)
            intent.putExtra("url", getString(R.string.sub_term))
            startActivity(intent)
        }
        root.findViewById<TextView>(R.id.tvPrivacy).setOnClickListener {
            val intent = Intent(requireContext(), BrowserActivity::class.java)
            intent.putExtra("url", getString(R.string.term_and_condition))
            startActivity(intent)
        }
        root.findViewById<TextView>(R.id.tvTerm).setOnClickListener {
            val intent = Intent(requireContext(), BrowserActivity::class.java)
            intent.putExtra("url", getString(R.string.term_and_condition))
            startActivity(intent)
        }




        val skuDetailsArrayList = premiumViewModel.inAppManager.skuDetailsArrayList
        // Stays 0 when no SKU has a non-weekly period; inside the loop 0 also means that no price
        // has been taken yet.
        var min = 0L

        // Lowest non-weekly price, the base for the discount of longer periods
        for (i in skuDetailsArrayList.indices) {
            if (!(skuDetailsArrayList[i].subscriptionPeriod ?: "").contains("W")) {
                // The first non-weekly SKU seeds min, after which any equal or lower price
                // replaces it. Example: monthly 9990000 and yearly 59990000 micros leave min at
                // 9990000.
                if (min == 0L) {
                    min = skuDetailsArrayList[i].priceAmountMicros
                }
                if (min >= skuDetailsArrayList[i].priceAmountMicros)
                    min = skuDetailsArrayList[i].priceAmountMicros
            }
        }

        // Truncates to at most two decimals and drops trailing zeros, so 4.999 shows as 4.99 and
        // 5.0 as 5; the decimal separator follows the default locale.
        val format = DecimalFormat("##.##")
        format.roundingMode = RoundingMode.DOWN

        for (i in skuDetailsArrayList.indices) {
            val item = SubscriptionItem()
            item.currency = skuDetailsArrayList[i].priceCurrencyCode ?: ""
            val json = skuDetailsArrayList[i].originalJson
            val jArray = JSONObject(json)
            item.isim = getPeriodString(skuDetailsArrayList[i].subscriptionPeriod ?: "")
            item.selected = false
            // Both values are divided by 1000000 into currency units before being stored.
            item.introductoryPrice = skuDetailsArrayList[i].introductoryPriceAmountMicros / 1000000f
            item.priceAmountMicros = skuDetailsArrayList[i].priceAmountMicros / 1000000f
            item.periodType = getFreeDayTitle((skuDetailsArrayList[i].subscriptionPeriod ?: ""))
            if (!(skuDetailsArrayList[i].subscriptionPeriod ?: "").contains("W")) {
                val price = skuDetailsArrayList[i].priceAmountMicros / 1000000f
                // The cheapest non-weekly package shows its full price and gets no period or
                // discount here.
                if (min == skuDetailsArrayList[i].priceAmountMicros) {
                    item.price = (format.format(price))
                } else {
                    // Longer periods are compared with paying the cheapest price every month: with
                    // min 9990000 and a P1Y price of 59.99, period is 12, annual_price is
                    // 119880000 (still in micros), the discount is round((119.88 - 59.99) * 100 /
                    // 119.88) = 50, and the shown price is 59.99 / 12 formatted down to 4.99.
                    item.period = getPeriod(skuDetailsArrayList[i].subscriptionPeriod)
                    item.annual_price = item.period * min
                    item.annual_discount_percent = getDiscount(price.toDouble(), (item.annual_price / 1000000f).toDouble())
                    item.annual_discounted_price = price.toDouble()
                    val price = (price.toDouble() / item.period).toFloat()
                    item.price = (format.format(price))
                }
            } else {
                // Weekly packages show their full price and start out selected; both selection
                // passes below reset this flag.
                item.price = (format.format(skuDetailsArrayList[i].priceAmountMicros / 1000000f))
                item.selected = true
            }

            subscriptionPackages.add(item)
        }

        if (subscriptionPackages.isNotEmpty()) {
            // A package with a positive introductory price takes precedence over the best discount
            // as the preselected, highlighted row; only the first such package counts.
            val freeTrialIndex = subscriptionPackages.indexOfFirst { it.introductoryPrice > 0 }
            if (freeTrialIndex != -1) {
                subscriptionPackages.forEach {
                    it.percentShow = false
                    it.selected = false
                }
                subscriptionPackages[freeTrialIndex].percentShow = true
                subscriptionPackages[freeTrialIndex].selected = true
                subscriptionPackages[freeTrialIndex].introductory = true
                subscriptionPackages[freeTrialIndex].annual_price
                // Its displayed price becomes the introductory price, while minPrice holds the
                // regular price divided by its period in months.
                val fp = format.format(subscriptionPackages[freeTrialIndex].introductoryPrice)
                val pp = (subscriptionPackages[freeTrialIndex].priceAmountMicros.toDouble() / subscriptionPackages[freeTrialIndex].period).toFloat()
                subscriptionPackages[freeTrialIndex].minPrice = pp
                subscriptionPackages[freeTrialIndex].price = fp

            } else {
                // percent keeps the first package's discount throughout, so the loop picks the
                // last package whose discount is higher than the first one's, or index 0 if none
                // is.
                var percent = subscriptionPackages[0].annual_discount_percent
                var index = 0
                subscriptionPackages.forEach {
                    it.percentShow = false
                    it.selected = false
                }
                for (i in subscriptionPackages.indices) {
                    if (percent < subscriptionPackages[i].annual_discount_percent) {
                        index = i
                    }
                }

                var per = subscriptionPackages[index].annual_discount_percent
                subscriptionPackages[index].percentShow = true
                subscriptionPackages[index].selected = true
                // minPrice here is the cheapest non-weekly price in currency units, e.g. 9.99 for
                // min 9990000.
                val minValue = (min / 1000000f)
                subscriptionPackages[index].minPrice = minValue
            }
        }



        // Bottom type 0 shows the packages as a three-column grid; anything else, null included,
        // shows them as a vertical list with nested scrolling turned off.
        when (data?.pageBottomType) {
            0 -> {
                root.findViewById<RecyclerView>(R.id.rvSubscriptionPremium).layoutManager = GridLayoutManager(requireContext(), 3)
                root.findViewById<RecyclerView>(R.id.rvSubscriptionPremium).adapter = PremiumSubAdapter(requireContext(), subscriptionPackages, object : PremiumSubInterfaces {
                    // A tap records the position for the buy button, moves the selected flag to
                    // that row alone and redraws the whole list.
                    override fun onClick(position: Int) {
                        choose = position
                        for (i in subscriptionPackages.indices)
                            subscriptionPackages[i].selected = false
                        subscriptionPackages[position].selected = true
                        this@PremiumFragment.root!!.findViewById<RecyclerView>(R.id.rvSubscriptionPremium).adapter?.notifyDataSetChanged()
                    }

                })
            }
            else ->    {

                root.findViewById<RecyclerView>(R.id.rvSubscriptionPremium).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                root.findViewById<RecyclerView>(R.id.rvSubscriptionPremium).isNestedScrollingEnabled = false
                root.findViewById<RecyclerView>(R.id.rvSubscriptionPremium).adapter = PremiumSubListAdapter(requireContext(), subscriptionPackages, object : PremiumSubInterfaces {
                    // Same selection handling as the grid; the inner loop variable shadows i only
                    // inside the loop, so the tapped row is the one marked.
                    override fun onClick(i: Int) {
                        choose = i
                        for (i in subscriptionPackages.indices)
                            subscriptionPackages[i].selected = false
                        subscriptionPackages[i].selected = true
                        this@PremiumFragment.root!!.findViewById<RecyclerView>(R.id.rvSubscriptionPremium).adapter?.notifyDataSetChanged()
                    }

                })
            }
        }






        root.findViewById<Button>(R.id.btnPremium).setOnClickListener {
            // Nothing happens until a package has been tapped: choose starts at -1, and the
            // preselection made above does not change it.
            if (!premiumViewModel.inAppManager.skuDetailsArrayList.isNullOrEmpty())
                if (choose != -1)
                    if (premiumViewModel.inAppManager.skuDetailsArrayList.size >= choose) {
                        // The tapped position is used directly as the SKU index, which relies on
                        // the row order matching the SKU order.
                        premiumViewModel.inAppManager.purchaseProductSub(premiumViewModel.inAppManager.skuDetailsArrayList[choose], subscriptionInterfaces!!)

                    }
        }

        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccess(token: String, sku: String) {}

            // Receipt fields are written to preferences before reportSub, so they stay stored
            // until a report or verify response clears lastReceiptData.
            override fun onSuccessReport(token: Purchase, sku: PurchaserInfo, currentChooseSku: SkuDetails) {
                // The pattern uses the default locale and time zone.
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                // Holds the chosen SKU's price in currency units, e.g. 59.99 for 59990000 micros;
                // reportSub receives it as its first argument.
                val transactionId = currentChooseSku.priceAmountMicros / 1000000.0f

                val currencyCode = currentChooseSku.priceCurrencyCode ?: ""
                val purchaseToken = token.purchaseToken
                // Takes the latest purchase date and the latest expiration date across all
                // products in the purchaser info; first() throws if the map is empty.
                val transactionDate = dateFormatter.format(sku.allPurchaseDatesByProduct.values.sortedByDescending { it }.first())
                val transactionExpireDate = dateFormatter.format(sku.allExpirationDatesByProduct.values.sortedByDescending { it }.first())
                val productId = currentChooseSku.sku
                premiumViewModel.preferenceStorage.lastReceiptDataPrice = transactionId.toString()
                premiumViewModel.preferenceStorage.lastReceiptCurrency = currencyCode
                premiumViewModel.preferenceStorage.lastReceiptData = purchaseToken
                premiumViewModel.preferenceStorage.lastReceiptDataTransactionDate = transactionDate
                premiumViewModel.preferenceStorage.lastReceiptDataExpirationDate = transactionExpireDate
                premiumViewModel.preferenceStorage.lastReceiptProductId = productId


                premiumViewModel.reportSub(transactionId, currencyCode, purchaseToken, transactionDate, transactionExpireDate, productId)

                // premium is set right after the report call is started, without waiting for its
                // response.
                premiumViewModel.preferenceStorage.premium = true
            }

            override fun onFail() {

            }
        }

        root.findViewById<TextView>(R.id.btnRestore).setOnClickListener {
            // Only an active Premium entitlement leads anywhere; otherwise the restore result is
            // ignored and the screen stays open.
            Purchases.sharedInstance.restorePurchasesWith { info ->
                if (info.entitlements["Premium"]?.isActive == true) {
                    premiumViewModel.preferenceStorage.premium = true
                    premiumViewModel.preferenceStorage.lastReceiptData = null
                    findNavController().navigateUp()
                    findNavController().navigate(R.id.premium_fragment_success)
                }
            }
        }
        return this.root
    }

    /**
     * Picks the label by period letter: anything containing W gets the haftalik string, and every
     * other period, empty included, gets the aylik string.
     */
    private fun getFreeDayTitle(string: String): String {
        return if (string.contains("W"))
            resources.getString(R.string.haftalik)
        else resources.getString(R.string.aylik)
    }

    /**
     * Gives the number of months for the three month-based ISO 8601 periods; any other string, P1Y
     * or empty, counts as 12.
     */
    private fun getPeriod(string: String): Int {
        return when (string) {
            "P1M" -> 1
            "P3M" -> 3
            "P6M" -> 6
            else -> 12
        }
    }


    /**
     * Display name for a period: 1, 3 and 6 months all map to the monthly label, and unmatched
     * input falls back to yearly.
     */
    private fun getPeriodString(string: String): String {
        return when (string) {
            "P1W" -> getString(R.string.weekly)
            "P1M" -> getString(R.string.monthly)
            "P3M" -> getString(R.string.monthly)
            "P6M" -> getString(R.string.monthly)
            else -> getString(R.string.yearly)
        }

    }


    /**
     * Percent saved against totalPrice, rounded to the nearest whole number: getDiscount(59.99,
     * 119.88) gives 50.
     */
    fun getDiscount(salePrice: Double, totalPrice: Double): Int {
        return Math.round(((totalPrice - salePrice) * 100) / totalPrice).toInt()
    }


    /**
     * Position of the tapped package; it is -1 until the user taps one and is set back to -1 only
     * when a new fragment instance is created.
     */
    var choose = -1

    private fun showError(purchasesError: PurchasesError) {

    }
}
