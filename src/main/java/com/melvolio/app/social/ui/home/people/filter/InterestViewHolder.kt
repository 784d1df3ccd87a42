/*
 * Holds one interest row's binding; bind writes the given interest string into its text view.
 */
package com.melvolio.app.social.ui.home.people.filter

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialFilterInterestBinding

class InterestViewHolder(val binding: ItemSocialFilterInterestBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(interest: String) {
        binding.interestText.text = interest
    }
}
