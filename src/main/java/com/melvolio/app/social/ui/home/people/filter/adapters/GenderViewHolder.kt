/*
 * Holds a gender row's binding and puts the given label into its text view.
 */
package com.melvolio.app.social.ui.home.people.filter.adapters

import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialGenderBinding

class GenderViewHolder(val binding: ItemSocialGenderBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(gender: String) {
        binding.genderText.text = gender
    }

}
