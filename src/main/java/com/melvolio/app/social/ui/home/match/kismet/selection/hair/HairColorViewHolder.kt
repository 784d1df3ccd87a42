/*
 * Fills one option row: sets its image and shows the selection box only when its id equals the
 * selected option's id, so a null selection hides the box.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.model.api.home.KismetListData

class HairColorViewHolder(val binding: ItemSocialSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(hairColor: KismetListData, data: KismetListData?) {
        binding.selectionItemView.setImageResource(hairColor.imageResource)
        binding.selectionBoxView.visibility =
            if (hairColor.id == data?.id) View.VISIBLE else View.GONE
    }

}
