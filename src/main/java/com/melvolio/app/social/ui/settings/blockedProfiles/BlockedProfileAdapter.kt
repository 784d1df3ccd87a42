/*
 * Shows the view model's blockedList in a RecyclerView without keeping its own copy, so the item
 * count and every bound row read that shared list directly. Callers must change the list first and
 * then call addList or clear to redraw it. Each row is bound to both the view model and its
 * profile, which lets the row layout call back into the view model.
 */
package com.melvolio.app.social.ui.settings.blockedProfiles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialBlockedProfileBinding
import com.melvolio.app.social.model.api.user.BlockedProfiles

class BlockedProfileAdapter(
    private val blockedProfilesViewModel: BlockedProfilesViewModel
) : RecyclerView.Adapter<BlockedProfileAdapter.BlockedProfileViewHolder>() {

    /**
     * Takes no data: it only redraws whatever the view model has already added to blockedList.
     */
    fun addList() {
        notifyDataSetChanged()
    }

    fun clear() {
        // Empties the view model's own list, not a local copy, before redrawing.
        blockedProfilesViewModel.blockedList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = blockedProfilesViewModel.blockedList.size

    override fun onBindViewHolder(holder: BlockedProfileViewHolder, position: Int) {
        val binding = holder.binding
        binding.viewModel = blockedProfilesViewModel
        binding.profile = blockedProfilesViewModel.blockedList[position]
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedProfileViewHolder {
        val binding = ItemSocialBlockedProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BlockedProfileViewHolder(binding)
    }

    inner class BlockedProfileViewHolder(val binding: ItemSocialBlockedProfileBinding) :
        RecyclerView.ViewHolder(binding.root)
}
