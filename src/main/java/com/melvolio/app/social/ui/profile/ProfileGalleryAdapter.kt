/*
 * Shows the view model's gallery list as photos. The list is read on each call, so the item count
 * follows its current size, and each row either loads its image location through the holder or
 * falls back to the placeholder.
 */
package com.melvolio.app.social.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialProfileGalleryBinding

class ProfileGalleryAdapter(private val profileViewModel: ProfileViewModel) : RecyclerView.Adapter<GalleryViewHolder>() {
    override fun getItemCount(): Int {
        return profileViewModel.galleryList.size
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val gallery = profileViewModel.galleryList[position]
        // A null location skips Glide and sets the placeholder drawable directly on the image
        // view.
        gallery.imageLocation?.let { imageLocation -> holder.setGallery(imageLocation) } ?: holder.binding.itemPhoto.setImageResource(
            R.drawable.ic_social_dummy_friend_photo
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(ItemSocialProfileGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
