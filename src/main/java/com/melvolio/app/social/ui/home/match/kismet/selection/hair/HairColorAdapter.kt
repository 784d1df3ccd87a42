/*
 * Shows the hair color options from MatchViewModel's hairColorList and stores the tapped option as
 * selectedHairColor on that shared view model. Each bind gives the row the view model, flushes
 * pending bindings, then marks the row whose id matches the current selection. A tap stores the
 * selection, redraws all rows and sends a HAIR_COLOR selection event. It then calls onItemClick,
 * so the listener runs with the selection already stored.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.model.api.home.KismetListData
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.util.MatchSelectionScreens

class HairColorAdapter(private val matchViewModel: MatchViewModel) :
    RecyclerView.Adapter<HairColorViewHolder>() {

    var onItemClick: (() -> Unit)? = null

    override fun getItemCount(): Int = matchViewModel.hairColorList.size

    override fun onBindViewHolder(holder: HairColorViewHolder, position: Int) {
        holder.binding.viewModel = matchViewModel
        holder.binding.executePendingBindings()
        holder.bind(matchViewModel.hairColorList[position], matchViewModel.selectedHairColor)

        // Set a click listener to the whole view
        holder.itemView.setOnClickListener {
            matchViewModel.selectedHairColor = matchViewModel.hairColorList[position]
            // Redraws every row, not just this one, so the previously marked row also hides its
            // box.
            notifyDataSetChanged()
            matchViewModel.randomSelectionEventSender(MatchSelectionScreens.HAIR_COLOR)
            onItemClick?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HairColorViewHolder {
        val binding = ItemSocialSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HairColorViewHolder(binding)
    }
}
