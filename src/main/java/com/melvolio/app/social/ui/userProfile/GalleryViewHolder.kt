/*
 * Shows one gallery photo in a RecyclerView item: setGallery has Glide load the given URL into the
 * item's image view, using the item's context.
 */
package com.melvolio.app.social.ui.userProfile

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melvolio.app.databinding.ItemSocialUserProfileGalleryBinding

class GalleryViewHolder(val binding: ItemSocialUserProfileGalleryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setGallery(url: String?) {
        Glide.with(binding.root.context).load(url).into(binding.itemPhoto)
    }

}
