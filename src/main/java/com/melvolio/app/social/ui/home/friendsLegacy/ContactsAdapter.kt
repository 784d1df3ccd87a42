/*
 * Displays the view model's filtered contact list in a RecyclerView, with one data-bound row per
 * contact. The adapter keeps no list of its own: the item count and each row come straight from
 * contactListFiltered, so whoever changes that list must then call addList or clear.
 */
package com.melvolio.app.social.ui.home.friendsLegacy

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialContactBinding

class ContactsAdapter constructor(
        private val friendsViewModel: FriendsViewModel): RecyclerView.Adapter<ContactsAdapter.ContactsItemViewHolder>() {

    /**
     * Only redraws every row; the new data must already be in the view model's list.
     */
    fun addList(){
        notifyDataSetChanged()
    }

    fun clear(){
        // Empties both view-model contact lists, which any other reader of them also sees, before
        // redrawing.
        this.friendsViewModel.contactListFiltered.clear()
        this.friendsViewModel.contactList.clear()
        notifyDataSetChanged()
    }

    inner class ContactsItemViewHolder (val binding: ItemSocialContactBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return friendsViewModel.contactListFiltered.size
    }

    override fun onBindViewHolder(holder: ContactsItemViewHolder, position: Int) {
        val binding = holder.binding
        binding.viewModel  =  friendsViewModel
        binding.contact  =  friendsViewModel.contactListFiltered[position]
        binding.phoneNumber = friendsViewModel.contactListFiltered[position].phone
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactsItemViewHolder {
        return ContactsItemViewHolder(
            ItemSocialContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }
}
