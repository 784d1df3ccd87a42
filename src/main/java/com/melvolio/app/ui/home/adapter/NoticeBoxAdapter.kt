/*
 * Renders landing items as notice cards inflated from layout_notice_box. Each card gets a
 * localized title, its description, an optional new tag, and an icon and background chosen through
 * setImageWithMainAdapter with the item's deeplink. A tap on the card or on its icon sends that
 * deeplink to homeClickEvent.
 */
package com.melvolio.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.setImageWithMainAdapter

class NoticeBoxAdapter(
    val context: Context,
    val homeProductList: ArrayList<CoreLandingItem>,
    val homeClickEvent: HomeClickEvent
) : RecyclerView.Adapter<NoticeBoxAdapter.ViewHolder>() {
    /**
     * Looks up each child view once per inflated row, so binding only has to set values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvTag: TextView = itemView.findViewById(R.id.tvTag)
        var imgViewProduct: ImageView = itemView.findViewById(R.id.imgIcon)
        var imgViewBackground: ImageView = itemView.findViewById(R.id.imgBackground)
        var tvDetailText: TextView = itemView.findViewById(R.id.tvDetailText)
        var layoutHomeNotif: ConstraintLayout = itemView.findViewById(R.id.layoutHomeNotif)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_notice_box, parent, false))
    }

    override fun getItemCount(): Int {
        return homeProductList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val options = homeProductList[position].options
        // productTitle is a key resolved through GetStringResourceByLokalise, while
        // productDescription is shown exactly as given.
        holder.tvTitle.text = GetStringResourceByLokalise.getString(context, options.productTitle)
        holder.tvDetailText.text = options.productDescription

        // The tag is reset to INVISIBLE first so a recycled row never keeps a previous item's tag.
        // INVISIBLE still keeps the tag's layout space.
        holder.tvTag.visibility = View.INVISIBLE
        if(options.isNew) holder.tvTag.visibility = View.VISIBLE
        setImageWithMainAdapter(holder.imgViewProduct, homeProductList[position].deeplink, options.image)
        setImageWithMainAdapter(holder.imgViewBackground, homeProductList[position].deeplink, options.backgroundImage)

        // The listener captures the position from bind time and looks up that item when tapped.
        holder.layoutHomeNotif.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }
        // The icon has its own listener, and a tap on it sends the same deeplink as a tap on the
        // card.
        holder.imgViewProduct.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }
    }
}
