/*
 * Displays the view model's filtered friend list in a RecyclerView, reading the count and the rows
 * directly from friendListFiltered with no copy of its own. Besides the data-bound fields, each
 * row's sign-and-age label is set by hand on bind.
 */
package com.melvolio.app.social.ui.home.friendsLegacy

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialFriendBinding

class FriendsAdapter constructor(
        private val friendsViewModel: FriendsViewModel): RecyclerView.Adapter<FriendsAdapter.FriendsItemViewHolder>() {

    fun addList(){
        // Only redraws; the friend list must already be filled.
        notifyDataSetChanged()
    }

    fun clear(){
        this.friendsViewModel.friendListFiltered.clear()
        this.friendsViewModel.friendList.clear()
        notifyDataSetChanged()
    }

    inner class FriendsItemViewHolder (val binding: ItemSocialFriendBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return friendsViewModel.friendListFiltered.size
    }

    override fun onBindViewHolder(holder: FriendsItemViewHolder, position: Int) {
        val binding = holder.binding
        binding.viewModel  =  friendsViewModel
        if(!friendsViewModel.friendListFiltered.isNullOrEmpty()){
            binding.friend  =  friendsViewModel.friendListFiltered[position]
            val friend = friendsViewModel.friendListFiltered[position]
            // Builds the label from sun and age: sun Leo with age 30 gives "Leo, 30", while a null
            // age leaves just "Leo".
            if(friend.age != null){
                binding.signAndAge.text = "${friend.sun}, ${friend.age}"
            }else{
                binding.signAndAge.text = friend.sun.toString()
            }
        }
        // Applies the bindings now so a recycled row does not keep the previous friend's values
        // until the next frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FriendsItemViewHolder {
        return FriendsItemViewHolder(
            ItemSocialFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }
}
