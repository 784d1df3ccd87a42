/*
 * Binds one eye-color option by showing its image and showing the selection box only when its id
 * matches the current selection; a null selection hides the box.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.model.api.home.KismetListData

class EyeColorViewHolder(val binding: ItemSocialSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(eyeColor: KismetListData, data: KismetListData?) {
        binding.selectionItemView.setImageResource(eyeColor.imageResource)
        binding.selectionBoxView.visibility =
            if (eyeColor.id == data?.id) View.VISIBLE else View.GONE
    }
}
