/*
 * Shows the profile gallery by reading UserProfileViewModel.galleryList directly on each bind and
 * on each count. Changes to that list appear only after the adapter is notified.
 */
package com.melvolio.app.social.ui.userProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialUserProfileGalleryBinding

class UserProfileGalleryAdapter(
    private val userProfileViewModel: UserProfileViewModel
) : RecyclerView.Adapter<GalleryViewHolder>() {

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {

        val data = userProfileViewModel.galleryList[position].imageLocation
        holder.setGallery(data)

        // This runs after setGallery, so for a null imageLocation the placeholder drawable is the
        // image that remains on the item.
        if (data == null) {
            holder.binding.itemPhoto.setImageResource(R.drawable.ic_social_dummy_friend_photo)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ItemSocialUserProfileGalleryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GalleryViewHolder(binding)
    }

    override fun getItemCount(): Int = userProfileViewModel.galleryList.size

}
