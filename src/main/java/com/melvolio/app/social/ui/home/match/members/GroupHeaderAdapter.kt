/*
 * Shows exactly one header row in a RecyclerView, built from the group header layout binding. The
 * row's only data is the shared GroupMemberViewModel, so everything the header displays comes from
 * that view model and not from the adapter.
 */
package com.melvolio.app.social.ui.home.match.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialGroupHeaderBinding

class GroupHeaderAdapter(private val groupMemberViewModel: GroupMemberViewModel) : RecyclerView.Adapter<GroupHeaderAdapter.MemberViewHolder>() {


    inner class MemberViewHolder(val binding: ItemSocialGroupHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {

        val binding = holder.binding
        binding.viewModel = groupMemberViewModel
        /**
         * Applies the view model to the views at once, so the row is measured and drawn with its
         * data rather than a frame later.
         */
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = ItemSocialGroupHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MemberViewHolder(binding)
    }

    /**
     * The count is fixed at one, so the header shows even when the member list is empty.
     */
    override fun getItemCount() = 1


}
