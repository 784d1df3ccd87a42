/*
 * Shows up to seven interest rows for the filter screen, reading its lists straight from
 * FilterViewModel. When any interests are selected, only those are shown and marked selected;
 * otherwise the start of the full list is shown unselected. The adapter keeps no copy of the data,
 * so callers must call refresh after the view model's lists change.
 */
package com.melvolio.app.social.ui.home.people.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialFilterInterestBinding
import com.melvolio.app.social.model.api.user.Interest

class FilterInterestAdapter(private val interestViewModel: FilterViewModel) :
    RecyclerView.Adapter<InterestViewHolder>() {

    var onItemClick: ((Interest) -> Unit)? = null

    private val maxItemsToShow = 7

    /**
     * Example: 3 selected interests give 3 rows; none selected with 12 interests gives 7.
     */
    override fun getItemCount(): Int {
        return if (interestViewModel.selectedInterestList.isNotEmpty()) {
            minOf(interestViewModel.selectedInterestList.size, maxItemsToShow)
        } else {
            minOf(interestViewModel.fullInterestList.size, maxItemsToShow)
        }
    }

    fun refresh() {
        // The whole set is redrawn because the rows can switch from one source list to the other.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val binding = holder.binding
        binding.viewModel = interestViewModel
        binding.executePendingBindings()

        val fullInterestList = interestViewModel.fullInterestList
        val selectedList = interestViewModel.selectedInterestList

        // This uses the same branch test as getItemCount, so position stays inside whichever list
        // was counted; a null value binds as an empty string.
        if (selectedList.isNotEmpty()) {
            holder.bind(selectedList[position].value.orEmpty())
            // The selected state is set in both branches because recycled holders keep their
            // previous state.
            holder.itemView.isSelected = true
        }

        if (selectedList.isEmpty()) {
            holder.bind(fullInterestList[position].value.orEmpty())
            holder.itemView.isSelected = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding = ItemSocialFilterInterestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return InterestViewHolder(binding)
    }
}
