/*
 * Lists paywall packages as selectable rows showing the name, the price and, when present, a
 * struck-through discountPrice. A tap only reports the row position through onCLickItem; selection
 * lives in each PackageItem's mutable isSelected. Changing it needs a rebind such as setView,
 * which calls notifyDataSetChanged. When isArabicLanguage is set, every row is forced to
 * right-to-left.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemChatBotPaywallBinding
import com.revenuecat.purchases.PackageType

class ChatBotPaywallAdapter(val context: Context, private val subItemList: List<PackageItem>?, private val isArabicLanguage: Boolean) :
    RecyclerView.Adapter<ChatBotPaywallAdapter.ViewHolder>() {

    var ps = 0

    /**
     * Receives the position that was bound to the tapped row; while null, taps do nothing.
     */
    var onCLickItem: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return subItemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        subItemList?.get(i)?.let { item ->
            holder.binding.lnItem.setOnClickListener {
                onCLickItem?.invoke(i)
            }

            setPackageNameAndPrice(holder, item)
            setDiscountedPriceVisibility(holder, item)
            adjustPackageNameMargin(holder, item)
        }
    }

    private fun setPackageNameAndPrice(holder: ViewHolder, item: PackageItem) {
        val binding = holder.binding
        binding.tvPackageName.text = item.name
        binding.tvPackagePrice.text = item.price
    }

    private fun setDiscountedPriceVisibility(holder: ViewHolder, item: PackageItem) {
        val binding = holder.binding
        // Only a non-null, non-empty discountPrice is shown; otherwise the spacer view takes its
        // place.
        if (!item.discountPrice.isNullOrEmpty()) {
            binding.tvPackageNoDiscPriceSpace.visibility = View.GONE
            binding.tvPackageNoDiscPrice.visibility = View.VISIBLE
            binding.tvPackageNoDiscPrice.text = item.discountPrice
            // OR-ing keeps the view's other paint flags. The strike flag is never cleared, but it
            // only matters while the view is visible, and it is set again each time.
            binding.tvPackageNoDiscPrice.paintFlags =
                binding.tvPackageNoDiscPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvPackageNoDiscPriceSpace.visibility = View.VISIBLE
            binding.tvPackageNoDiscPrice.visibility = View.GONE
        }
    }

    private fun adjustPackageNameMargin(holder: ViewHolder, item: PackageItem) {
        val binding = holder.binding
        // Throws ClassCastException if the row's parent does not supply margin layout params.
        val layoutParams = binding.tvPackageName.layoutParams as ViewGroup.MarginLayoutParams
        // Both branches assign a value, so a recycled row never keeps the margin left over from
        // its earlier item.
        layoutParams.topMargin = if (item.isSelected) {
            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.packageName_margin_top)
        } else {
            0
        }
        // Reassigning the params requests a layout so the new margin takes effect.
        binding.tvPackageName.layoutParams = layoutParams

        // Sets the view's selected state, which state-list drawables on lnItem can react to.
        binding.lnItem.isSelected = item.isSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding = ItemChatBotPaywallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        if (isArabicLanguage) {
            binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        return ViewHolder(binding)
    }

    fun setView(value: Int) {
        ps = value
        // Rebinds every row, which re-reads each item's isSelected.
        notifyDataSetChanged()
    }


    inner class ViewHolder(var binding: ItemChatBotPaywallBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Prices are stored as display strings. The adapter itself does not read priceAmountMicros or
     * packageType.
     */
    data class PackageItem(
        val name: String?,
        val price: String?,
        val priceAmountMicros: String?,
        val discountPrice: String?,
        var packageType: PackageType?,
        var isSelected: Boolean
    )
}
