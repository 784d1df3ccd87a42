/*
 * Binds purchasable credit products to list rows and reports purchase taps. Each row shows the
 * title, the price with its currency, a tag for popular items and a tinted icon found by the
 * product's icon name. A tap on the price area passes that row's model to the StoreClickListener,
 * which may be null.
 */
package com.melvolio.app.ui.store.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.model.api.StoreCreditModel

import java.util.Locale

class BuyCreditsAdapter(
    val context: Context,
    val inboxList: ArrayList<StoreCreditModel>,
    var storeClickListener: StoreClickListener?
) : RecyclerView.Adapter<BuyCreditsAdapter.ViewHolder>() {

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgIcon: ImageView
        var tvTitle: TextView
        var tvPrice: TextView
        var tvTag: TextView
        var layoutPrice: LinearLayout
        init {
            imgIcon = itemView.findViewById(R.id.imgIcon)
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvPrice = itemView.findViewById(R.id.tvPrice)
            tvTag = itemView.findViewById(R.id.tvTag)
            layoutPrice = itemView.findViewById(R.id.layoutPrice)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  LayoutInflater.from(context).inflate(R.layout.recycler_view_item_credit, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return inboxList.size
    }

    /**
     * Sets every field on each bind, because RecyclerView reuses holders across positions.
     */
    override fun onBindViewHolder(holder: BuyCreditsAdapter.ViewHolder, position: Int) {
        val model = inboxList[position]
        holder.tvTitle.text = model.productTitle
        // An adjustPrice of 4.99 with currency USD shows as "4.99 USD".
        holder.tvPrice.text = "${model.adjustPrice} ${model.currency}"
        if (model.isPopular){
            holder.tvTag.visibility = View.VISIBLE
            holder.tvTag.text = model.tag
        }else{
            // The tag is hidden explicitly so a reused holder does not keep the tag of an earlier
            // popular item.
            holder.tvTag.visibility = View.GONE
        }

        // Drawable is looked up by the lower-cased icon name
        val res: Int = context.getResources().getIdentifier(model.iconName.lowercase(Locale.ENGLISH), "drawable", context.getPackageName())

        // getIdentifier yields 0 when no drawable has that name.
        holder.imgIcon.setImageResource(res)
        holder.imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.profileIconColor), PorterDuff.Mode.MULTIPLY)

        // The listener is read when the click happens, so a later change to storeClickListener
        // still applies; if it is null, the tap does nothing.
        holder.layoutPrice.setOnClickListener{
            storeClickListener?.onBuy(model)
        }
    }
}
