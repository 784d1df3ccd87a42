/*
 * Shows a list of subscription offers as RecyclerView rows, with each offer's name, a price line
 * in two text sizes and, when flagged, a discount tag. Each row copies the item's selected flag
 * onto its container, tag and check icon. A tap on a row sends the adapter position to the
 * supplied callback, and any change of selection is left to that callback.
 */
package com.melvolio.app.ui.premium.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.model.api.SubscriptionItem

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList

//This is used for recyclerview list of subscription
class PremiumSubListAdapter constructor(
    val context: Context,
    val list: ArrayList<SubscriptionItem>,
    val premiumSubInterfaces: PremiumSubInterfaces
) :
    RecyclerView.Adapter<PremiumSubListAdapter.ViewHolder>() {

    /**
     * Inflates the row without attaching it, because RecyclerView attaches the row to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_premium_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // Holders are recycled, so the tag is hidden first and shown only for flagged items;
        // otherwise a tag from an earlier row could stay visible.
        holder.tvTag.visibility = View.GONE
        if (model.isPercentShow) {
            holder.tvTag.visibility = View.VISIBLE
            // The format string receives annual_discount_percent as its only argument.
            holder.tvTag.text = String.format(context.getString(R.string.premium_producst_sell), model.annual_discount_percent)
            holder.tvTag.isSelected = model.selected
            holder.tvTag.elevation = 10F

            if (model.minPrice != 0.0) {
                DecimalFormat("##.##").roundingMode = RoundingMode.DOWN
            }
        }
        // Line breaks in the name become spaces so the title reads as one line; a null name leaves
        // the text null.
        holder.tvPriceTitle.text = model.isim?.replace("\n", " ")

        // For example, price "9.99" and currency "USD" give "9.99 USD".
        val st = model.price + " " +  model.currency
        // A null period becomes an empty string, so the span below covers zero characters instead
        // of failing.
        val pt = model.periodType ?: ""

        val priceString = SpannableString(st)

        // Amount and currency are drawn at 40 px and the period at 30 px, then joined as, for
        // example, "9.99 USD / month".
        priceString.setSpan(AbsoluteSizeSpan(40), 0, st.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        val priceTypeString = SpannableString(pt)
        priceTypeString.setSpan(AbsoluteSizeSpan(30), 0, pt.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        val priceFormat = TextUtils.concat(priceString, " / ", priceTypeString)

        holder.tvPrice.text =priceFormat

        holder.relList.isSelected = model.selected

        // Reset for the same recycling reason as the tag, using INVISIBLE so the row layout keeps
        // the icon's space.
        holder.imgViewChoose.visibility = View.INVISIBLE
        if (model.selected) {
            holder.imgViewChoose.visibility = View.VISIBLE
        }

        holder.relList.setOnClickListener {
            // The adapter only reports the tap; it never changes selected flags itself, so
            // updating and redrawing the list happens outside.
            premiumSubInterfaces.onClick(position)
        }
    }

    /**
     * Looks up the row's views once, so binding does not search the view hierarchy each time.
     */
    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPriceTitle: TextView = itemView.findViewById(R.id.tvPriceTitle)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var tvTag = itemView.findViewById<TextView>(R.id.tvTag)
        var relList = itemView.findViewById<RelativeLayout>(R.id.relList)
        var imgViewChoose = itemView.findViewById<ImageView>(R.id.imgViewChoose)
    }
}
