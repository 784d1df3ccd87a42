/*
 * Holds one stats item in a RecyclerView, and on bind writes a title and a count string into the
 * item's two text views.
 */
package com.melvolio.app.social.ui.userProfile

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialStatsBinding

class StatsViewHolder(val binding: ItemSocialStatsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(title: String?,count:String?) {
        binding.itemTitle.text = title
        binding.itemCount.text = count

    }

}
