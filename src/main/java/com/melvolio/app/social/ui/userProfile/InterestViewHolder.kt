/*
 * Holds one interest item in a RecyclerView, and on bind writes the given interest string into the
 * item's text view.
 */
package com.melvolio.app.social.ui.userProfile

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialInterestBinding

class InterestViewHolder(private val binding: ItemSocialInterestBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(interest: String) {
        binding.interestText.text = interest
    }
}
