/*
 * Turns a list of landing items into rectangular product tiles for a RecyclerView, inflating one
 * layout per row and filling it from each item's options. Each bind reads a flag in the view
 * model's preference storage to choose where the title text comes from. It shows the title over
 * the image or as a plain label depending on the label position, and toggles the new, tag and
 * subtitle views. It dims the tile and shows a lock when the item is neither enabled nor marked
 * showNoUse. Taps on the image send the item's deeplink to the click callback.
 */
package com.melvolio.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.model.coreApi.Options
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.createContentDescription
import com.melvolio.app.util.setAccessibilityIdentifier
import com.melvolio.app.util.setImageWithMainAdapter
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class ProductDoubleLongTypeAdapter(
    private val context: Context,
    private val homeProductList: ArrayList<CoreLandingItem>,
    private val viewModel: CoreMainViewModel,
    private val homeClickEvent: HomeClickEvent
) : RecyclerView.Adapter<ProductDoubleLongTypeAdapter.ViewHolder>() {

    /**
     * Looks up every child view once when the holder is created, so binding only changes their
     * state; tvDailyUse is the view with id tvCompatibilityMessage.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitleOver: TextView = itemView.findViewById(R.id.tvCompatibilityTitle)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvHasTag: TextView = itemView.findViewById(R.id.tvHasTag)
        var tvDailyUse: TextView = itemView.findViewById(R.id.tvCompatibilityMessage)
        var tvComingSoon: TextView = itemView.findViewById(R.id.tvComingSoon)
        var imgViewProduct: RoundedImageView = itemView.findViewById(R.id.imgBtnHoroscopeDuo)
        var imgViewLock: ImageView = itemView.findViewById(R.id.imgCompatibilityLock)
        var layout: LinearLayout = itemView.findViewById(R.id.layoutHoroscopeProduct)
        var tvNewTag: TextView = itemView.findViewById(R.id.tvNewTag)
    }

    override fun getItemCount(): Int {
        return homeProductList.size
    }

    /**
     * Holders are recycled, so every visibility and alpha below is either set in both branches or
     * reset first, so a tile never keeps state from an earlier item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val options: Options = homeProductList[position].options
        createContentDescription(homeProductList[position].deeplink,holder.layout)


        if (options.isNew){
            holder.tvNewTag.visibility = View.VISIBLE
        } else {
            holder.tvNewTag.visibility = View.GONE
        }
        // With the flag on, options.text is used as a key resolved through
        // GetStringResourceByLokalise; otherwise it is shown as is. Both title views get the same
        // text, and the label-position check below picks which one shows.
        if (viewModel.preferenceStorage.newHomeABTest){
            holder.tvTitle.text = GetStringResourceByLokalise.getString(context, options.text)
            holder.tvTitleOver.text = GetStringResourceByLokalise.getString(context, options.text)

        }else{
            holder.tvTitle.text = options.text
            holder.tvTitleOver.text = options.text
        }
        holder.layout.alpha = 1.0f
        holder.imgViewLock.visibility = View.GONE
        // Only the exact string "OVER" shows the title over the image; any other value shows the
        // plain title.
        if (options.labelPosition == "OVER") {
            holder.tvTitleOver.visibility = View.VISIBLE
            holder.tvTitle.visibility = View.GONE
        } else {
            holder.tvTitle.visibility = View.VISIBLE
            holder.tvTitleOver.visibility = View.GONE
        }

        val item=homeProductList[position]
        setImageWithMainAdapter(holder.imgViewProduct,item.deeplink,
            options.image
        )

        // Hidden first, so a null or empty subtitle leaves it hidden.
        holder.tvDailyUse.visibility = View.GONE
        if (!options.subtitle.isNullOrEmpty()) {
            holder.tvDailyUse.text = options.subtitle ?: ""
            holder.tvDailyUse.visibility = View.VISIBLE
        }
        // The listener is on the image only, not the whole layout, and uses the position from this
        // bind.
        holder.imgViewProduct.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }

        holder.tvHasTag.visibility = View.GONE
        // Both conditions are needed: hasTag true with a null or empty tagText still hides the
        // tag.
        if (options.hasTag && !options.tagText.isNullOrEmpty()) {
            holder.tvHasTag.visibility = View.VISIBLE
            holder.tvHasTag.text = options.tagText ?: ""
        }
        // showNoUse makes a disabled item look active. For example, isEnabled false and showNoUse
        // false gives alpha 0.5 and a visible lock.
        if (options.isEnabled || options.showNoUse) {
            holder.layout.alpha = 1.0f
            holder.tvTitleOver.alpha = 1.0f
            holder.imgViewProduct.alpha = 1.0f
            holder.imgViewLock.visibility = View.GONE
        } else {
            holder.layout.alpha = 0.5f
            holder.tvTitleOver.alpha = 0.5f
            holder.imgViewProduct.alpha = 0.5f
            holder.imgViewLock.visibility = View.VISIBLE
        }

        // Must run after the label-position branch, because the identifier goes to whichever title
        // view that branch made visible.
        setAccessibilityIdentifier(homeProductList[position].deeplink,holder.layout,if (holder.tvTitle.visibility == View.VISIBLE) {
            holder.tvTitle
        } else {
            holder.tvTitleOver
        },holder.imgViewProduct)

    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.layout_duo_rect_horoscope, parent, false)
        return ViewHolder(itemView)
    }
}
