/*
 * Shows Image items in a RecyclerView, loading each imagePath with Glide into a centre-cropped
 * thumbnail with rounded corners. Items whose selected flag is true get a tick and a border. Taps
 * go to ItemClickListener by position, and the adapter itself never changes selected. setView
 * stores a position in ps and rebinds every row.
 */
package com.melvolio.app.ui.fortune.coffee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.melvolio.app.R
import com.melvolio.app.util.getDp

class GalleryAdapter(
    val context: Context,
    var imageList: List<Image>,
    val listener: GalleryAdapter.ItemClickListener
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    var ps: Int = 0

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {

        val item = imageList[position]
        // Writes the bound position back onto the item on every bind, so it follows the current
        // list order after a rebind.
        item.position = position

        // The listener runs before the tick and border are read from item.selected. A change the
        // listener makes to this item shows on the row at once, without a rebind.
        holder.itemView.setOnClickListener {
            // Uses the position captured when the row was bound.
            listener.onCLickItem(position)
            if (item.selected == true) {
                holder.imgSelect?.visibility = View.VISIBLE
                holder.imageBorder?.visibility = View.VISIBLE
            } else {
                holder.imgSelect?.visibility = View.GONE
                holder.imageBorder?.visibility = View.GONE
            }
        }

        // 4.getDp() gives the corner radius in pixels. CenterCrop comes first, so the corners are
        // rounded on the cropped image.
        val reqOpt = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(4.getDp()))

        holder.image?.let {
            Glide.with(context)
                .load(item.imagePath)
                .apply(reqOpt)
                .placeholder(R.drawable.bg_gallery_image)
                .into(it)
        }

        // Both branches set visibility on every bind, because a recycled holder keeps the marks
        // left by its previous item.
        if (item.selected == true) {
            holder.imgSelect?.visibility = View.VISIBLE
            holder.imageBorder?.visibility = View.VISIBLE
        } else {
            holder.imgSelect?.visibility = View.GONE
            holder.imageBorder?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_list, parent, false)
        return GalleryViewHolder(itemView)
    }

    fun setView(position: Int) {
        ps = position
        // Rebinds every row, which refreshes all selection marks together.
        notifyDataSetChanged()
    }

    class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when the layout has no such id. Binding uses ?. so a missing
         * view is skipped.
         */
        var image: ImageView? = itemView.findViewById(R.id.imageViewGallery)
        var imgSelect: ImageView? = itemView.findViewById(R.id.imgSelect)
        var imageBorder: ImageView? = itemView.findViewById(R.id.imageViewBorder)
    }

    interface ItemClickListener {
        fun onCLickItem(position: Int)
    }
}
