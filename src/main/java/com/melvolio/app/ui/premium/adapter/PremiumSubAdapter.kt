/*
 * Binds subscription plans to selectable cards in a RecyclerView. Each card shows the plan title
 * and a price made of a larger amount line and a smaller period line. A selected plan with its
 * percentage flag set also gets an introductory or discount tag and a struck-through reference
 * price. Taps are reported by position through premiumSubInterfaces, and the adapter never changes
 * selection itself, so the owner must update each item's selected flag and refresh the list.
 */
package com.melvolio.app.ui.premium.adapter

import android.content.Context
import android.graphics.Paint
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

class PremiumSubAdapter(
    val context: Context,
    val list: ArrayList<SubscriptionItem>,
    val premiumSubInterfaces: PremiumSubInterfaces

) : RecyclerView.Adapter<PremiumSubAdapter.ViewHolder>() {


    /**
     * Views are looked up once per holder and then reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvPriceTitle: TextView = itemView.findViewById<TextView>(R.id.tvPriceTitle)
        var tvAnnualPrice: TextView = itemView.findViewById<TextView>(R.id.tvAnnualPrice)
        var tvPrice: TextView = itemView.findViewById<TextView>(R.id.tvPrice)
        var tvTag = itemView.findViewById<TextView>(R.id.tvTag)
        var relSubscription = itemView.findViewById<RelativeLayout>(R.id.relSubscription)
        var imgSelected = itemView.findViewById<ImageView>(R.id.imgSelected)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_premium_sub,
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        var model = list[position]


        // Holders are recycled, so the tag is hidden first; otherwise a tag shown for a selected
        // plan would stay visible when the holder is rebound to an unselected one.
        viewHolder.tvTag.visibility = View.GONE

        if (model.selected) {
            viewHolder.imgSelected.visibility = View.VISIBLE
        } else {
            viewHolder.imgSelected.visibility = View.GONE
        }


        if (model.isPercentShow && model.selected) {

            viewHolder.tvTag.visibility = View.VISIBLE

            if (model.isIntroductory) {
                viewHolder.tvTag.text = context.getString(R.string.premiumProductIntroductryTag)
            } else {
                viewHolder.tvTag.text = String.format(
                    context.getString(R.string.premium_producst_sell),
                    model.annual_discount_percent
                )
            }

            viewHolder.tvTag.isSelected = model.selected
            viewHolder.tvTag.elevation = 10f

            // A minPrice of zero skips the struck-through reference price.
            if (model.minPrice != 0.0) {

                // The pattern keeps at most two decimals without trailing zeros, and DOWN
                // truncates instead of rounding: 59.999 formats as "59.99" and 60.0 as "60". The
                // decimal separator follows the default locale.
                val df = DecimalFormat("##.##")
                df.roundingMode = RoundingMode.DOWN
                // OR-ing adds strike-through while keeping the paint flags already set.
                viewHolder.tvAnnualPrice.paintFlags =
                    viewHolder.tvAnnualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                viewHolder.tvAnnualPrice.text = df.format(model.minPrice) + " " + model.currency
            }


        }
        viewHolder.tvPriceTitle.text = model.isim

        val strPrice = model.price.toString() + " " + model.currency
        // A null period becomes an empty line.
        val priceDetailTitle = model.periodType ?: ""


        val firstWord = SpannableString(strPrice)
        // AbsoluteSizeSpan takes its size in pixels here, so the amount is drawn at 40px and the
        // period below it at 30px.
        val absoluteFirst =
            AbsoluteSizeSpan(
                40
            )
        firstWord.setSpan(
            absoluteFirst,
            0,
            strPrice.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )


        val secondWord = SpannableString(priceDetailTitle)
        val absoluteSecond =
            AbsoluteSizeSpan(
                30
            )
        secondWord.setSpan(
            absoluteSecond,
            0,
            priceDetailTitle.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Builds the amount, then a new line beginning with a slash before the period, for example
        // "9.99 USD" over "/month".
        val finalText = TextUtils.concat(firstWord, "\n/", secondWord)
        viewHolder.tvPrice.text = finalText
        viewHolder.relSubscription.isSelected = model.selected
        // The listener captures the position passed to this bind and is replaced each time the
        // holder is rebound.
        viewHolder.relSubscription.setOnClickListener {
            premiumSubInterfaces.onClick(position)
        }

    }

    override fun getItemCount(): Int {
        return list.size

    }
}
