/*
 * Binds each home landing item to a recycled rectangle card that shows a title, an image and an
 * optional tag, and sends taps to the supplied click handler with the item's deeplink.
 * RecyclerView calls onCreateViewHolder to inflate the card, and ViewHolder looks up its views
 * once. onBindViewHolder then fills those views for each position from homeProductList, and
 * getItemCount reports that list's size.
 */
package com.melvolio.app.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.setAccessibilityIdentifier
import com.melvolio.app.util.setImageWithMainAdapter
import com.makeramen.roundedimageview.RoundedImageView
import java.util.ArrayList

class ProductScrollTypeAdapter(
    private val context: Context, val homeProductList: ArrayList<CoreLandingItem>,
    val homeClickEvent: HomeClickEvent, private val viewModel: CoreMainViewModel
) :
    RecyclerView.Adapter<ProductScrollTypeAdapter.ViewHolder>() {

    /**
     * The count follows the list held by the adapter, so changes to homeProductList show only
     * after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return homeProductList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val currentPosition = homeProductList[position]
        val options = currentPosition.options



        if (viewModel.preferenceStorage.newHomeABTest) {
            holder.tvTitle.text = options.text
        } else {
            holder.tvTitle.text = options.text
        }

        // Loads options.image into the image view through the shared helper, which also receives
        // the item's deeplink.
        setImageWithMainAdapter(
            holder.imgViewProduct,
            homeProductList[position].deeplink, options.image
        )

        // The image and the title both send the same deeplink, so tapping either one opens the
        // item.
        holder.imgViewProduct.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }
        holder.tvTitle.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)

        }
        // The tag is hidden first because the holder may be reused from an item that showed one.
        // It becomes visible only when hasTag is true and tagText is non-empty, so hasTag true
        // with tagText "" keeps it hidden.
        holder.tvHasTag.visibility = View.GONE
        if (options.hasTag) {
            if (!options.tagText.isNullOrEmpty()) {
                holder.tvHasTag.visibility = View.VISIBLE
                holder.tvHasTag.text = options.tagText ?: ""
            }
        }



        // Runs after the title text is set and passes the deeplink together with the card's
        // layout, title and image views.
        setAccessibilityIdentifier(
            homeProductList[position].deeplink,
            holder.layout,
            holder.tvTitle,
            holder.imgViewProduct
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.layout_home_rect, parent, false)
        return ViewHolder(v)
    }

    /**
     * The views are looked up once per inflated card, so binding does not repeat findViewById
     * calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: TextView = itemView.findViewById(R.id.layout)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvHasTag: TextView = itemView.findViewById(R.id.tvHasTag)
        var imgViewProduct: RoundedImageView = itemView.findViewById(R.id.imgViewProduct)
    }
}
