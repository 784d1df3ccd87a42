/*
 * Binds one skin cell, setting its image and showing the selection box only when its id matches
 * the chosen skin.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.skin

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.model.api.home.KismetListData

class SkinViewHolder(
    val binding: ItemSocialSelectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(skin: KismetListData, data: KismetListData?) {
        with(binding) {
            selectionItemView.setImageResource(skin.imageResource)

            // A null selection makes this comparison false, so no box shows.
            selectionBoxView.isVisible = skin.id == data?.id
        }
    }

}
