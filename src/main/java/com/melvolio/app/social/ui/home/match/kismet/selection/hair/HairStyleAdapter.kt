/*
 * Lists the view model's hair styles as rows and reads both the list and the current selection
 * from the shared MatchViewModel. A tap writes the choice back, redraws every row so the highlight
 * follows it, sends a selection event for the hair style screen, and then calls onItemClick.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.util.MatchSelectionScreens

class HairStyleAdapter(private val matchViewModel: MatchViewModel) :
    RecyclerView.Adapter<HairStyleViewHolder>() {

    var onItemClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HairStyleViewHolder {
        val itemBinding = ItemSocialSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return HairStyleViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: HairStyleViewHolder, position: Int) {
        holder.binding.apply {
            viewModel = matchViewModel
            executePendingBindings()
        }

        val currentData = matchViewModel.hairStyleList[position]
        holder.bind(currentData, matchViewModel.selectedHairStyle)

        holder.itemView.setOnClickListener {
            matchViewModel.selectedHairStyle = matchViewModel.hairStyleList[position]
            // A full refresh is needed because the previously selected row, wherever it sits, must
            // lose its highlight.
            notifyDataSetChanged()
            matchViewModel.randomSelectionEventSender(MatchSelectionScreens.HAIR_STYLE)
            onItemClick?.invoke()
        }
    }

    override fun getItemCount(): Int = matchViewModel.hairStyleList.size
}
