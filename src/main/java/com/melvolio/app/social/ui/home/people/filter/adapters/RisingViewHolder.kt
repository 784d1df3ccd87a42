/*
 * Fills a rising sign row with an optional image and its label text.
 */
package com.melvolio.app.social.ui.home.people.filter.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialRisingBinding

class RisingViewHolder(val binding: ItemSocialRisingBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(image: Int, sign: String) {
        // Zero means no image resource; GONE frees the image's space, and setting both branches
        // clears state left by a recycled row.
        if(image!=0){
            binding.signImage.visibility = View.VISIBLE
            binding.signImage.setImageResource(image)
        }else{
            binding.signImage.visibility = View.GONE

        }
        binding.signText.text = sign

    }

}
