/*
 * Lists the entries of GroupMemberViewModel.members, one row each, and binds every row to the view
 * model, its member and a formatted distance label. The adapter keeps no copy of the list: it
 * reads the view model's list by position. Code that changes that list must then call notifyList
 * or clear so the rows match it again.
 */
package com.melvolio.app.social.ui.home.match.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialGroupMemberBinding
import com.melvolio.app.social.model.api.home.People

class GroupMemberAdapter(private val groupMemberViewModel: GroupMemberViewModel) :
    RecyclerView.Adapter<GroupMemberAdapter.MemberViewHolder>() {


    inner class MemberViewHolder(val binding: ItemSocialGroupMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {

        val binding = holder.binding
        binding.viewModel = groupMemberViewModel
        binding.member = groupMemberViewModel.members[position]

        /**
         * A distance of 1000 or more is shown in kilometres with no decimals, for example 2500
         * becomes 2.5 and prints "3 km". Smaller values are cut to whole metres, so 999.7 gives
         * "999 m".
         */
        groupMemberViewModel.members[position].distance?.let { distance ->
            if (distance >= 1000)
                binding.distance = String.format("%.00f", distance / 1000) + " km"
            else
                binding.distance = String.format("%d", distance.toInt()) + " m"
        }


        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = ItemSocialGroupMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MemberViewHolder(binding)
    }

    override fun getItemCount() = groupMemberViewModel.members.size

    /**
     * Empties the view model's own list, not a copy, so every reader of members then sees it
     * empty.
     */
    fun clear() {
        groupMemberViewModel.members.clear()
        notifyDataSetChanged()
    }
    /**
     * Redraws all rows after the view model's list has been changed somewhere else.
     */
    fun notifyList() {
        notifyDataSetChanged()
    }

}
