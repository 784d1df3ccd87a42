/*
 * Loads one gallery photo from a location string into the item image with Glide, showing the
 * placeholder drawable until the load finishes.
 */
package com.melvolio.app.social.ui.profile

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialProfileGalleryBinding

class GalleryViewHolder(val binding: ItemSocialProfileGalleryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setGallery(imageLocation: String) {
        Glide.with(binding.root.context)
            .load(imageLocation)
            .placeholder(R.drawable.ic_social_dummy_friend_photo).into(binding.itemPhoto)
    }
}
