/*
 * Binds one hair style cell, showing its image and revealing the selection box only for the item
 * whose id matches the current pick.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.model.api.home.KismetListData

class HairStyleViewHolder(val binding: ItemSocialSelectionBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(hairStyle: KismetListData, data: KismetListData?) {
        with(binding) {

            selectionItemView.setImageResource(hairStyle.imageResource)

            // With no pick yet, data is null, the comparison is false and the box stays hidden.
            selectionBoxView.isVisible = hairStyle.id == data?.id
        }
    }

}
