/*
 * Holds one interest chip's binding; bind writes the given label into its text view.
 */
package com.melvolio.app.social.ui.userProfile.edit

import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialInterestBinding

class InterestViewHolder(val binding: ItemSocialInterestBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(interest: String) {
        binding.interestText.text = interest
    }
}
