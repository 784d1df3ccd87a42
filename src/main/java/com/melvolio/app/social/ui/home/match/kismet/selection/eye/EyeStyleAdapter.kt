/*
 * Shows the view model's eyeStyleList as selectable rows and passes each holder its item along
 * with the current selectedEyeStyle. A tap stores that style, redraws every row, sends a
 * random-selection event for EYE_STYLE and then calls the optional onItemClick hook. The count and
 * the items are read live from the view model.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.util.MatchSelectionScreens

class EyeStyleAdapter(private val matchViewModel: MatchViewModel) :
    RecyclerView.Adapter<EyeStyleViewHolder>() {

    /**
     * Runs last on a tap, after the new selection is stored, so the handler sees the updated
     * selectedEyeStyle.
     */
    var onItemClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EyeStyleViewHolder {
        val binding = ItemSocialSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EyeStyleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EyeStyleViewHolder, position: Int) {
        val binding = holder.binding
        binding.viewModel = matchViewModel
        binding.executePendingBindings()
        holder.bind(matchViewModel.eyeStyleList[position], matchViewModel.selectedEyeStyle)
        holder.itemView.setOnClickListener { handleItemClick(this, position, it) }
    }

    override fun getItemCount() = matchViewModel.eyeStyleList.size

    companion object {
        private fun handleItemClick(
            adapter: EyeStyleAdapter,
            position: Int,
            view: View
        ) {
            adapter.matchViewModel.selectedEyeStyle = adapter.matchViewModel.eyeStyleList[position]
            // The position of the previously selected row is not tracked, so every row is rebound
            // so that the old selection is drawn as unselected.
            adapter.notifyDataSetChanged()
            adapter.matchViewModel.randomSelectionEventSender(
                MatchSelectionScreens.EYE_STYLE
            )
            adapter.onItemClick?.invoke()
        }
    }
}
