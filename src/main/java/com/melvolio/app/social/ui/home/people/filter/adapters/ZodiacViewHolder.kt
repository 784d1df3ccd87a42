/*
 * Fills one sign card with its label and picture, hiding the picture entirely when the image
 * resource id is 0 so that a text-only card leaves no empty space.
 */
package com.melvolio.app.social.ui.home.people.filter.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSignBinding

class ZodiacViewHolder(val binding: ItemSocialSignBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageResource: Int, sign: String) {
        if (imageResource != 0) {
            binding.signImage.visibility = View.VISIBLE
            binding.signImage.setImageResource(imageResource)
        } else binding.signImage.visibility = View.GONE
        binding.signText.text = sign
    }
}
