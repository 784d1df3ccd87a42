/*
 * Holds one interest row and writes the interest's text into its label; whether the row shows as
 * selected is set by the adapter, not here.
 */
package com.melvolio.app.social.ui.profile

import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialProfileInterestBinding

class InterestViewHolder(private val binding: ItemSocialProfileInterestBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(interest: String) {
        binding.interestText.text = interest
    }
}
