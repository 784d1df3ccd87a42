/*
 * Lists the user's interests from socialDataManager.userInterestList, read live from the view
 * model. A null list counts as zero items.
 */
package com.melvolio.app.social.ui.userProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialInterestBinding

class UserProfileInterestAdapter(
    private val interestViewModel: UserProfileViewModel
) : RecyclerView.Adapter<InterestViewHolder>() {

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        interestViewModel.socialDataManager.userInterestList?.let {
            // A null entry, or an entry whose value is null, skips bind. That position's holder
            // keeps whatever content it already had.
            it[position]?.value?.let { item ->
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding =
            ItemSocialInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InterestViewHolder(binding)
    }

    override fun getItemCount(): Int = interestViewModel.socialDataManager.userInterestList?.size ?: 0

}
