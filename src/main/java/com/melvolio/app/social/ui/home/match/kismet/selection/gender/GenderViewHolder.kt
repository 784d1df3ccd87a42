/*
 * Draws one gender option: its image, plus the selection box only when its id equals data?.id, so
 * the selected item is matched by id, not by object identity.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.gender

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.model.api.home.KismetListData

class GenderViewHolder(val binding: ItemSocialSelectionBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(gender: KismetListData , data: KismetListData?) {
        binding.selectionItemView.setImageResource(gender.imageResource)
        binding.selectionBoxView.visibility = if (gender.id == data?.id) View.VISIBLE else View.GONE
    }
}
