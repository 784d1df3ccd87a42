/*
 * Shows the view model's gallery slots in a RecyclerView. It reads galleryList on every count,
 * bind and emptiness check, so the list lives only in GalleryViewModel and the adapter keeps no
 * copy of it. A slot with an image location loads that image with Glide and shows a delete button.
 * An empty slot instead opens a bottom sheet when tapped. After galleryList changes,
 * updateGalleryList must be called so the rows redraw.
 */
package com.melvolio.app.social.ui.userProfile.gallery

import timber.log.Timber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.databinding.ItemSocialGalleryBinding
import com.melvolio.app.social.model.api.user.SocialUser

class GalleryAdapter(val galleryViewModel: GalleryViewModel) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    /**
     * view functions
     */
    override fun getItemCount(): Int {
        return galleryViewModel.galleryList.size
    }

    /**
     * True when the slot at position has a null or empty imageLocation; position must lie inside
     * galleryList.
     */
    fun isItemEmpty(position: Int): Boolean {
        val imageLocation = galleryViewModel.galleryList[position].imageLocation
        return (imageLocation).isNullOrEmpty()
    }

    fun updateGalleryList() {
        // Rebinds every row, since no finer change notice is sent.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(galleryViewModel.galleryList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ItemSocialGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding)
    }

    /**
     * classes
     */
    inner class GalleryViewHolder(private val binding: ItemSocialGalleryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SocialUser.SocialUserGallery, position: Int) {

            with(binding) {

                Glide.with(root.context).load(item.imageLocation).into(galleryPhoto)

                if (!item.imageLocation.isNullOrEmpty()) {
                    galleryDeleteButton.visibility = View.VISIBLE

                    // a recycled holder may still carry the empty slot's photo listener
                    galleryPhoto.setOnClickListener(null)

                    galleryDeleteButton.setOnClickListener {
                        Timber.tag("GalleryAdapter").d("%s",
                        item.imageId
                        )

                        // A null imageId is sent as an empty string, together with the position
                        // this row was bound at.
                        galleryViewModel.onDeleteClicked(item.imageId ?: "", position)
                    }
                } else {

                    galleryPhoto.setOnClickListener {
                        Timber.tag("GalleryAdapter").d("%s",
                        item.imageId
                        )

                        galleryViewModel.onShowBottomSheetClicked()
                    }

                    galleryDeleteButton.visibility = View.GONE
                }

                // Slots are numbered from one, so position 0 shows "1" and position 4 shows "5".
                galleryOrder.text = (position+1).toString()
            }
        }
    }
}
