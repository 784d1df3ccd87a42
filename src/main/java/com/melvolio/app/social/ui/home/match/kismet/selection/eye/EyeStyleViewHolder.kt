/*
 * Draws one eye-style option: its image, plus the selection box only when its id equals data?.id,
 * so the match is by id rather than by object identity.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.model.api.home.KismetListData

class EyeStyleViewHolder(val binding: ItemSocialSelectionBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(eyeStyle: KismetListData , data: KismetListData?) {
        binding.selectionItemView.setImageResource(eyeStyle.imageResource)
        binding.selectionBoxView.visibility = if (eyeStyle.id == data?.id) View.VISIBLE else View.GONE
    }
}
