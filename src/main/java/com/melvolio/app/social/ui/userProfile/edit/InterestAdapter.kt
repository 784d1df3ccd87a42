/*
 * Shows every item of the view model's interestList as a selectable chip and keeps the picks in
 * its selectedInterestList, capped at five. Selection is read from each item view's isSelected
 * flag, and every add or remove reports the new pick count through onItemClick.
 */
package com.melvolio.app.social.ui.userProfile.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialInterestBinding
import com.melvolio.app.social.model.api.user.Interest
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel

class InterestAdapter(
    private val interestViewModel: UserProfileViewModel
) : RecyclerView.Adapter<InterestViewHolder>() {
    /**
     * Receives the pick count after each add or remove; the fragment writes it into its counter.
     */
    var onItemClick: ((Int) -> Unit)? = null
    /**
     * Held per adapter instance, so each new adapter loads the saved picks once.
     */
    private var storedSelectionApplied = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding = ItemSocialInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InterestViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return interestViewModel.interestList.size
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        holder.binding.apply {
            viewModel = interestViewModel
            executePendingBindings()
        }
        // The copy lets add and remove change selectedInterestList without touching
        // userInterestList. The first bind that sees a non-null userInterestList replaces the
        // picks with that copy; later binds keep the current picks.
        val interestList = interestViewModel.socialDataManager.userInterestList?.toMutableList()
        if (interestList != null && !storedSelectionApplied) {
            interestViewModel.selectedInterestList = interestList
            storedSelectionApplied = true
        }
        val interest = interestViewModel.interestList[position]
        interest.value?.let {
            holder.bind(it)
        }
        // Every bind sets the highlight from the list, so a recycled view does not keep another
        // item's state.
        if (interestViewModel.selectedInterestList.contains(interest)) {
            holder.itemView.isSelected = true
        } else {
            holder.itemView.isSelected = false
        }
        holder.itemView.setOnClickListener {
            val interest = interestViewModel.interestList[position]
            // With four picked, tapping an unselected chip selects it and the count becomes five;
            // at five, tapping an unselected chip does nothing, while tapping a selected one still
            // removes it, leaving four.
            if (interestViewModel.selectedInterestList.size < 5) {
                if (!holder.itemView.isSelected) {
                    holder.itemView.isSelected = true
                    addInterest(interest)
                } else if (holder.itemView.isSelected) {
                    holder.itemView.isSelected = false
                    removeInterest(interest)
                }
            } else if (holder.itemView.isSelected) {
                holder.itemView.isSelected = false
                removeInterest(interest)
            }
        }
    }

    private fun addInterest(item: Interest) {
        interestViewModel.selectedInterestList.add(item)
        // Adding a third pick to two passes 3.
        onItemClick?.invoke(interestViewModel.selectedInterestList.size)
    }

    private fun removeInterest(item: Interest) {
        interestViewModel.selectedInterestList.remove(item)
        onItemClick?.invoke(interestViewModel.selectedInterestList.size)
    }
}
