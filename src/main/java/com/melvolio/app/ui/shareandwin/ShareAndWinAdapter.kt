/*
 * Shows EarnCreditsModel offers as rows with an icon, a title, an optional tag and a direction
 * arrow. Tapping an offer that is not popular reports its productId through EarnCreditListener.
 * Popular offers are drawn at half opacity and ignore taps. When their arrow is NONE they show a
 * check mark and their tag. A null list counts as empty.
 */
package com.melvolio.app.ui.shareandwin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.RecyclerViewItemProfileWinBinding
import com.melvolio.app.ui.profile.Arrow
import com.melvolio.app.ui.profile.EarnCreditsModel
import com.melvolio.app.ui.store.adapter.EarnCreditListener

class ShareAndWinAdapter(val context: Context,
                         val shareAndWinList: ArrayList<EarnCreditsModel>?,
                         val clickListener: EarnCreditListener) :
    RecyclerView.Adapter<ShareAndWinAdapter.ViewHolder>() {
    /**
     * Views are looked up by id from the binding's root, not read from the binding's generated
     * fields. The nested shareAndWinRecyclerView is hidden on every bind.
     */
    class ViewHolder(val binding: RecyclerViewItemProfileWinBinding) : RecyclerView.ViewHolder(binding.root) {
        var main: LinearLayout = itemView.findViewById<LinearLayout>(R.id.main)
        var mainContainer: LinearLayout = itemView.findViewById<LinearLayout>(R.id.mainContainer)
        var imgIcon: ImageView = itemView.findViewById<ImageView>(R.id.imgIcon)
        var tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)
        var tvDesc: TextView = itemView.findViewById<TextView>(R.id.tvDesc)
        var imgArrow: ImageView = itemView.findViewById<ImageView>(R.id.imgArrow)
        var shareAndWinRecyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.shareAndWinRecyclerView)
    }

    override fun getItemCount(): Int {
        return  shareAndWinList?.size?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item  = shareAndWinList?.get(position)
        // The nested list and the description are hidden first so recycled rows do not carry them
        // over. Only the popular branch under Arrow.NONE shows the description again.
        holder.shareAndWinRecyclerView.visibility = View.GONE
        holder.tvTitle.text = item?.productTitle
        holder.tvDesc.visibility = View.GONE
        // The drawable is resolved by name at runtime from the lowercased iconName, so an iconName
        // of "Gift" looks up R.drawable.gift. An unknown name gives 0, and
        // setBackgroundResource(0) removes the background.
        holder.imgIcon.setBackgroundResource(
            context.resources.getIdentifier(
                item?.iconName?.lowercase(),
                "drawable",
                context.packageName
            )
        )
        // The lambda captures the item from this bind. A tap on a popular item, or when no item is
        // present, does nothing.
        holder.mainContainer.setOnClickListener {
            if(item!=null && !item.isPopular)
            clickListener.userCredit(item.productId)
        }
        if (item != null && !item.isPopular){
            holder.main.alpha = 1f
        }else{
            holder.main.alpha = 0.5f
        }
        // Every direction uses the same ic_nav_bar_back drawable and changes only its clockwise
        // rotation: RIGHT is 0, DOWN is 90, LEFT is 180 and UP is 270 degrees.
        when(item?.arrow){
            Arrow.NONE ->{
               // With NONE the arrow is hidden unless the item is popular. A popular item gets a
               // check icon instead, with rotation reset to 0 because a recycled view may still
               // hold 90, 180 or 270. Its tag is shown only when it differs from the empty string.
               holder.imgArrow.visibility = View.GONE
                item?.let {
                    if (item.isPopular){
                        holder.imgArrow.visibility = View.VISIBLE
                        holder.imgArrow.setImageResource(R.drawable.ic_checked_purple)
                        holder.imgArrow.rotation = 0f
                        if ("" != item.tag){
                            holder.tvDesc.visibility = View.VISIBLE
                            holder.tvDesc.text  = item?.tag
                        }
                    }
                }
            }
            Arrow.LEFT -> {
                holder.imgArrow.setImageResource(R.drawable.ic_nav_bar_back)
                holder.imgArrow.visibility = View.VISIBLE
                holder.imgArrow.rotation = 180f
            }
            Arrow.RIGHT -> {
                holder.imgArrow.setImageResource(R.drawable.ic_nav_bar_back)
                holder.imgArrow.visibility = View.VISIBLE
                holder.imgArrow.rotation = 0f
            }
            Arrow.UP -> {
                holder.imgArrow.setImageResource(R.drawable.ic_nav_bar_back)
                holder.imgArrow.visibility = View.VISIBLE
                holder.imgArrow.rotation = 270f
            }
            Arrow.DOWN -> {
                holder.imgArrow.setImageResource(R.drawable.ic_nav_bar_back)
                holder.imgArrow.visibility = View.VISIBLE
                holder.imgArrow.rotation = 90f
            }
            else -> {
                // No arrow direction: show the arrow without changing its rotation
                holder.imgArrow.setImageResource(R.drawable.ic_nav_bar_back)
                holder.imgArrow.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout is inflated with the parent's context, not the adapter's context field.
        val binding = RecyclerViewItemProfileWinBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
