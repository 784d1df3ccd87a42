package com.melvolio.app.ui.shareandwin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemShareWinLayoutBinding
import com.melvolio.app.model.api.Resource

/**
 * Pager adapter for share-and-win images. The item at index selectedPosition is the selected one, and the
 * listener receives that item with its loaded bitmap.
 */
class ShareWinViewPagerAdapter(
    val context: Context,
    private var list: ArrayList<Resource>,
    val listener: shareWinViewPagerAdapterListener
) : RecyclerView.Adapter<ShareWinViewPagerAdapter.ViewHolder>() {

    var selectedPosition = 0

    inner class ViewHolder(val binding: ItemShareWinLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Resource, position: Int) {

            // Clears every flag before marking selectedPosition, so exactly one item is selected after any bind.
            // selectedPosition must be a valid index, and an empty list throws here.
            list.map {
                it.isSelected = false
            }
            list[selectedPosition].isSelected = true
            val imageUrl = list[position]
            Glide
                .with(context)
                .load(imageUrl.url)
                .into(binding.imgShareWin)

            if (imageUrl.isSelected) {
                binding.imgShareSelected.visibility = View.VISIBLE
                binding.rlShareWinItem.strokeColor =
                    ContextCompat.getColor(context, R.color.selected_purple)
                // Runs each time the selected row is bound, so the listener can be called again
                // for the same item on redraws.
                Glide
                    .with(context)
                    .asBitmap()
                    .load(imageUrl.url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            listener.onItemSelected(item, resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            listener.onItemSelected(item, null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                binding.imgShareSelected.visibility = View.GONE
                binding.rlShareWinItem.strokeColor =
                    ContextCompat.getColor(context, R.color.unselected_gray)

            }
        }

    }

    /**
     * Replaces the selected index and rebinds every row so the highlight moves.
     */
    fun setView(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()

    }

    fun getImageBitmap(position: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val image_path =
            list[position].url
        try {
            // load the raw image as a future and wait for the result
            val future: FutureTarget<Bitmap> = Glide
                .with(context)
                .asBitmap()
                .load(image_path)
                .submit()

            // Only RuntimeException is caught. In that case the method returns null.
            bitmap = future.get()
        } catch (e: RuntimeException) {

        }

        return bitmap
    }

    /**
     * Allows to know the number of items that will be displayed
     */
    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Called when the adapter needs a new ViewHolder
     * to display an item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(

            ItemShareWinLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Called by the Adapter to display or
     * bind the data of an element in its position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }


    interface shareWinViewPagerAdapterListener {
        fun onItemSelected(data: Resource, urlImageView: Bitmap?)
    }

}
