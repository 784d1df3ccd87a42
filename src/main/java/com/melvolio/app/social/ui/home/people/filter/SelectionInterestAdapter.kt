/*
 * Shows the view model's full interest list as toggleable rows and keeps at most five chosen
 * interests in the view model's cached selection list. Each tap adds or removes one interest,
 * reports the new count through onItemClick and rebinds every row, so onBindViewHolder takes the
 * selected look from the cached list, not from the view.
 */
package com.melvolio.app.social.ui.home.people.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialFilterInterestBinding
import com.melvolio.app.social.model.api.user.Interest

class SelectionInterestAdapter(private val interestViewModel: FilterViewModel) :
        RecyclerView.Adapter<InterestViewHolder>() {

    private val fullList = interestViewModel.fullInterestList
    private val cachedSelectedItems =
            interestViewModel.cacheSelectedInterestList
    /**
     * Receives the selection count after each change, e.g. 3 right after a third interest is
     * added.
     */
    var onItemClick: ((Int) -> Unit)? = null

    private fun onInterestClick(position: Int, it: View) {
        val item = fullList[position]
        // With five already cached, a tap on an unselected row does nothing, but a tap on a
        // selected row still removes it, so the cap only blocks additions.
        if (cachedSelectedItems.size < 5 && it.isSelected != true) {
            it.isSelected = true
            addInterest(item)
        } else if (it.isSelected == true) {
            it.isSelected = false
            removeInterest(item)
        }
    }

    private fun addInterest(interest: Interest) {
        cachedSelectedItems.add(interest)
        onItemClick?.invoke(cachedSelectedItems.size)
        this.notifyDataSetChanged()
    }

    private fun removeInterest(interest: Interest) {
        cachedSelectedItems.remove(interest)
        onItemClick?.invoke(cachedSelectedItems.size)
        this.notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return interestViewModel.fullInterestList.size
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {

        val binding: ItemSocialFilterInterestBinding = holder.binding
        binding.viewModel = interestViewModel
        binding.executePendingBindings()

        // The position is fixed when the row is bound; the full rebind after each toggle replaces
        // the listener.
        holder.itemView.setOnClickListener {
            onInterestClick(position, it)
        }
        val item = fullList[position]
        // A row whose interest has a null value is not passed to the holder.
        item.value?.let { holder.bind(it) }
        // Set in both branches because a recycled row view keeps the selected state of the row it
        // showed before.
        if (cachedSelectedItems.contains(item))
            holder.itemView.isSelected = true
        else
            holder.itemView.isSelected = false


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSocialFilterInterestBinding.inflate(inflater,
                parent, false)
        return InterestViewHolder(binding)

    }
}
