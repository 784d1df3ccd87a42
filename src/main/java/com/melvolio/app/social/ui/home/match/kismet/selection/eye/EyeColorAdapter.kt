/*
 * Lists the eye-color options held in matchViewModel.eyeColorList and highlights
 * matchViewModel.selectedEyeColor. A tap stores the tapped item as the selection, redraws every
 * row so the highlight moves, sends a selection event and then calls onItemClick. The list and the
 * selection live in the shared view model, not in the adapter.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.util.MatchSelectionScreens

class EyeColorAdapter(private val matchViewModel: MatchViewModel) : RecyclerView.Adapter<EyeColorViewHolder>() {

    /**
     * Assigned by the host after construction. While it is null, a tap only updates the selection.
     */
    var onItemClick: (() -> Unit)? = null

    override fun getItemCount(): Int = matchViewModel.eyeColorList.size

    override fun onBindViewHolder(holder: EyeColorViewHolder, position: Int) {
        holder.binding.apply {
            viewModel = matchViewModel
            executePendingBindings()
        }
        holder.bind(matchViewModel.eyeColorList[position], matchViewModel.selectedEyeColor)
        holder.itemView.setOnClickListener {
            matchViewModel.selectedEyeColor = matchViewModel.eyeColorList[position]
            // Rebinds every row, so the previously selected row hides its box and the new one
            // shows it.
            notifyDataSetChanged()
            matchViewModel.randomSelectionEventSender(MatchSelectionScreens.EYE_COLOR)
            onItemClick?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EyeColorViewHolder {
        val binding =
            ItemSocialSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EyeColorViewHolder(binding)
    }
}
