/*
 * Lists a profile's interests from the view model, marking as selected each one that also appears
 * in the current user's interest list held by socialDataManager.
 */
package com.melvolio.app.social.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialProfileInterestBinding

class ProfileInterestAdapter(private val profileViewModel: ProfileViewModel) : RecyclerView.Adapter<InterestViewHolder>() {
    override fun getItemCount(): Int {
        return profileViewModel.profileInterestList.size
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val interest = profileViewModel.profileInterestList[position]

        interest.value?.let { holder.bind(it) }

        // Matching uses contains, so it depends on the interest type's equality. A null user list
        // counts as no match and leaves the row unselected.
        if (profileViewModel.socialDataManager.userInterestList?.contains(interest) == true) {
            holder.itemView.isSelected = true
        } else {
            holder.itemView.isSelected = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        return InterestViewHolder(ItemSocialProfileInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
