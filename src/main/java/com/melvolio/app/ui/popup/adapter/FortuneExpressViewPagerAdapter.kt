/*
 * Shows a pager of express fortune items, one page per list entry, each with a title, a background
 * image and two tap targets. onBindViewHolder hands the position to the inner ViewHolder, which
 * reads the adapter's own fortuneList and context. Taps never navigate here; they pass the item's
 * deeplink to the supplied SendFortuneClickEvent.
 */
package com.melvolio.app.ui.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melvolio.app.databinding.ItemFortuneExpressViewPagerBinding
import com.melvolio.app.ui.popup.ExpressFortuneList
import com.melvolio.app.util.getSignImageDrawable

class FortuneExpressViewPagerAdapter constructor(
    val context: Context?,
    val fortuneList: List<ExpressFortuneList>?,
    val clickEvent: SendFortuneClickEvent
) :
    RecyclerView.Adapter<FortuneExpressViewPagerAdapter.ViewHolder>() {

    var currentPage = 0

    override fun getItemCount(): Int {
        // A null list counts as empty, so no pages are bound.
        return fortuneList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setView(page: Int) {
        // Stores the page and rebinds every item, as notifyDataSetChanged gives no narrower change
        // range.
        currentPage = page
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFortuneExpressViewPagerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder constructor(val binding: ItemFortuneExpressViewPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = fortuneList?.get(position)
            with(binding) {
                // The button and the whole product row send the same deeplink, so either tap has
                // the same effect.
                btnItemExpressPopup.setOnClickListener {
                    clickEvent.click(item?.deeplink)
                }
                rlFortuneExpressProduct.setOnClickListener {
                    clickEvent.click(item?.deeplink)
                }
                tvProductTitleExpress.text = item?.lokaliseKey
                // The drawable name is built from the deeplink value, so a value x looks up
                // express_view_pager_x. A null deeplink puts the text null into the name.
                val bg = context?.let { getSignImageDrawable(it,
                    "express_view_pager_${item?.deeplink?.value}"
                ) }

                context?.let { ctx ->
                    Glide.with(ctx)
                        .load(bg)
                        .into(binding.imgBackground)
                }
            }
        }
    }
}
