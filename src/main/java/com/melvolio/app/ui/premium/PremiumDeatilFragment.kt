/*
 * Builds a subscription-choice screen. It reads packages from the in-app manager and turns each
 * into a SubscriptionItem with a display price and a discount measured against the cheapest
 * non-weekly package, then shows them in a three-column grid. Tapping a cell stores its index in
 * choose. The buy button passes the matching package and subscriptionInterfaces to
 * purchaseProductSub. On success the token and sku go to verifySub, and when the verify response
 * is emitted the fragment pops twice and opens the success screen.
 */
package com.melvolio.app.ui.premium

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.model.api.SubscriptionItem
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.premium.adapter.PremiumSubAdapter
import com.melvolio.app.ui.premium.adapter.PremiumSubInterfaces
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat

@AndroidEntryPoint
class PremiumDeatilFragment : Hilt_PremiumDeatilFragment() {


    /**
     * Inflated layout, kept so the click callbacks can look up views after onCreateView returns.
     */
    var root: View? = null
    var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * Index of the tapped package, or -1 until the user taps one; the buy button does nothing
     * while it is -1.
     */
    var choose = -1
    /**
     * Display items built in the same order as getSubscriptionPackages, so choose indexes both
     * lists. The adapter shares this list and the click handler edits its flags in place.
     */
    var subscriptionPackages = ArrayList<SubscriptionItem>()

    val premiumViewModel: PremiumViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The locale is set before inflation so the layout's strings resolve in the stored app
        // language; a null language is passed as an empty string.
        LocaleUtils.setLocale(requireActivity(), premiumViewModel.preferenceStorage.getAppLang() ?: "")
        root = inflater.inflate(R.layout.fragment_premium_pack, container, false)


        root!!.findViewById<ImageButton>(R.id.imgBtnClose).setOnClickListener {
            findNavController().navigateUp()
        }

        // Two navigateUp calls pop back past this screen before the success destination is pushed.
        premiumViewModel.getVerifyResponse.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
            findNavController().navigateUp()
            findNavController().navigate(R.id.premium_fragment_success)
        }

        premiumViewModel.errorMessage.observe(viewLifecycleOwner) {

        }

        root!!.findViewById<TextView>(R.id.tvSubcTerm).setOnClickListener {
            val intent = Intent(requireContext(), BrowserActivity::class.java)
            intent.putExtra("url", getString(R.string.sub_term))
            startActivity(intent)
        }

        root!!.findViewById<TextView>(R.id.tvPrivacy).setOnClickListener {
            val intent = Intent(requireContext(), BrowserActivity::class.java)
            intent.putExtra("url", getString(R.string.term_and_condition))
            startActivity(intent)
        }

        root!!.findViewById<TextView>(R.id.tvTerm).setOnClickListener {
            val intent = Intent(requireContext(), BrowserActivity::class.java)
            intent.putExtra("url", getString(R.string.term_and_condition))
            startActivity(intent)
        }


        val subLists = premiumViewModel.inAppManager.getSubscriptionPackages()

        // lowest price among the non-weekly packages
        var weeklyMinPrice = 0.0
        // 0.0 marks "not yet set". A package whose price is not above the current minimum replaces
        // it: with monthly prices 30 then 80, the minimum stays 30.
        for (i in 0 until subLists.size) {
            if (!(subLists[i].subscriptionPeriod ?: "").contains("W")) {
                if (weeklyMinPrice == 0.0) {
                    weeklyMinPrice = subLists[i].priceDouble.toDouble()
                }
                if (!(weeklyMinPrice < subLists[i].priceDouble.toDouble())) {
                    weeklyMinPrice = subLists[i].priceDouble.toDouble()
                }
            }
        }

        // DOWN rounding truncates to at most two decimals, so 7.499 is shown as "7.49" and 5.0 as
        // "5".
        val format = DecimalFormat("##.##")
        format.roundingMode = RoundingMode.DOWN

        for (i in 0 until subLists.size) {
            val sub = SubscriptionItem()
            sub.currency = subLists[i].currency ?: ""
            sub.isim = subLists[i].name ?: ""
            sub.selected = false
            sub.currency = subLists[i].currency ?: ""
            sub.periodType = getFreeDayTitle(subLists[i].subscriptionPeriod ?: "")
            // Non-weekly packages other than the cheapest are priced against the cheapest. With a
            // minimum of 10, a package priced 48 with period 6 gets an annual_price of 60 and a
            // discount of 20, and it shows a price of 48 / 6 = 8. A null period throws here.
            if (!(subLists[i].subscriptionPeriod ?: "").contains("W")) {
                if (weeklyMinPrice != subLists[i].priceDouble.toDouble()) {
                    sub.annual_price = weeklyMinPrice * subLists[i].period!!
                    sub.annual_discount_percent = getDiscount(subLists[i].priceDouble.toDouble(), sub.annual_price)
                    val weeklyPrice = subLists[i].priceDouble / subLists[i].period!!
                    sub.annual_discounted_price = subLists[i].priceDouble.toDouble()
                    sub.price = format.format(weeklyPrice)
                } else {
                    sub.price = format.format(subLists[i].priceDouble)
                }
            } else {
                sub.price = format.format(subLists[i].priceDouble)
            }
            subscriptionPackages.add(sub)
        }

        if (subscriptionPackages.isNotEmpty()) {
            val defaultDiscount = subscriptionPackages[0].annual_discount_percent
            var tempDiscountIndex = 0
            // map is used only for its side effect of clearing every item's flags.
            subscriptionPackages.map {
                it.percentShow = false
                it.selected = false
            }
            // Picks the last item whose discount exceeds the first item's discount, or item 0 if
            // none does; that item gets the percent badge, the selection and the minimum price.
            for (i in subscriptionPackages.indices) {
                if (defaultDiscount < subscriptionPackages[i].annual_discount_percent) {
                    tempDiscountIndex = i
                }
            }
            subscriptionPackages[tempDiscountIndex].annual_discount_percent
            subscriptionPackages[tempDiscountIndex].percentShow = true
            subscriptionPackages[tempDiscountIndex].selected = true
            subscriptionPackages[tempDiscountIndex].minPrice = weeklyMinPrice
        }


        root!!.findViewById<RecyclerView>(R.id.rvPremium).layoutManager = GridLayoutManager(requireContext(), 3)
        root!!.findViewById<RecyclerView>(R.id.rvPremium).adapter = PremiumSubAdapter(
            requireContext(), subscriptionPackages,
            object : PremiumSubInterfaces {
                // Single selection: all flags are cleared, the tapped one is set, and the whole
                // grid is redrawn.
                override fun onClick(position: Int) {
                    choose = position
                    for (i in 0 until subscriptionPackages.size) {
                        subscriptionPackages[i].selected = false
                    }
                    subscriptionPackages[position].selected = true
                    root!!.findViewById<RecyclerView>(R.id.rvPremium).adapter?.notifyDataSetChanged()
                }
            })
        root!!.findViewById<Button>(R.id.btnBuy).setOnClickListener {
            // Requires a non-empty package list and a tapped package before starting a purchase.
            if (premiumViewModel.inAppManager.getSubscriptionPackages()
                    .isNotEmpty() && choose != -1 && premiumViewModel.inAppManager.getSubscriptionPackages().size >= choose
            ) {
                premiumViewModel.inAppManager.purchaseProductSub(
                    premiumViewModel.inAppManager.getSubscriptionPackages()[choose],
                    subscriptionInterfaces!!
                )
            }
        }


        // Assigned after the buy listener is created; the listener reads it only when clicked, by
        // which time it is set.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccess(token: String, sku: String) {
                premiumViewModel.verifySub(
                    token,
                    sku
                )
                // The premium flag is stored as soon as verification is requested, without waiting
                // for its response.
                premiumViewModel.preferenceStorage.setPremium(true)
            }

            override fun onFail() {
            }

        }



        return root;
    }

    /**
     * Any period containing "W" gets the weekly title; every other period gets the monthly one.
     */
    private fun getFreeDayTitle(period: String): String {
        return if (period.contains("W")) {
            getString(R.string.haftalik)
        } else getString(R.string.aylik)
    }

    /**
     * Percent saved relative to totalPrice, rounded: a total of 60 and a sale price of 48 give
     * round(1200 / 60) = 20.
     */
    fun getDiscount(salePrice: Double, totalPrice: Double): Int {
        return Math.round(((totalPrice - salePrice) * 100) / totalPrice).toInt()
    }

}
