/*
 * RecyclerView adapter that shows the People list held by LikedMeViewModel instead of keeping its
 * own copy, so the view model owns the data and the adapter only signals changes. The view model
 * appends items to that shared list, and addList then only redraws. clear empties the shared list
 * before redrawing. Each row binds the view model, person and premium flag to the item layout, and
 * shows either the full or the blurred profile block depending on isSocialPremium.
 */
package com.melvolio.app.social.ui.home.likes.likedme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialLikedMeBinding
import com.melvolio.app.social.model.api.home.People

class LikedMeAdapter constructor(private val likedMeViewModel: LikedMeViewModel) :
    RecyclerView.Adapter<LikedMeAdapter.LikedMeItemViewHolder>() {

    /**
     * Items must already be in likedMeViewModel.likedMeList; this only redraws every row.
     */
    fun addList() {
        notifyDataSetChanged()
    }

    fun clear() {
        likedMeViewModel.likedMeList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = likedMeViewModel.likedMeList.size

    override fun onBindViewHolder(holder: LikedMeItemViewHolder, position: Int) =
        holder.bind(likedMeViewModel.likedMeList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikedMeItemViewHolder {
        val binding = ItemSocialLikedMeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LikedMeItemViewHolder(binding)
    }

    inner class LikedMeItemViewHolder(
        val binding: ItemSocialLikedMeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(peopleInfo: People) {
            binding.viewModel = likedMeViewModel
            binding.people = likedMeViewModel.likedMeList[absoluteAdapterPosition]
            binding.isPremium = likedMeViewModel.preferenceStorage.isSocialPremium
            binding.isNew = peopleInfo.isNew
            // Premium users see profileInfoLayout and others see the blurred layout; exactly one
            // of the two is visible.
            if (likedMeViewModel.preferenceStorage.isSocialPremium) {
                binding.profileInfoLayout.visibility = View.VISIBLE
                binding.profileInfoBlurLayout.visibility = View.GONE
            } else {
                binding.profileInfoLayout.visibility = View.GONE
                binding.profileInfoBlurLayout.visibility = View.VISIBLE
            }
            if (peopleInfo.distance == null) {
                binding.distancePeople.visibility = View.GONE
            } else {
                binding.distancePeople.visibility = View.VISIBLE
                peopleInfo.distance.let {
                    // Distances are in metres: 12345.0 becomes "12 km" with no decimals, and 850.7
                    // is cut to "850 m".
                    binding.distancePeople.text = if (it >= 1000.0) {
                        String.format("%.00f", it / 1000.0).plus(" km")
                    } else {
                        String.format("%d", it.toInt()).plus(" m")
                    }
                }
            }
            // Without an age only the sign is shown, with no trailing comma.
            binding.profileInfo.text = if (peopleInfo.age == null) {
                "${peopleInfo.sign}"
            } else {
                "${peopleInfo.sign}, ${peopleInfo.age}"
            }
            // Applies the bindings now, so the row is filled before RecyclerView lays it out
            // rather than on a later frame.
            binding.executePendingBindings()
        }
    }
}
