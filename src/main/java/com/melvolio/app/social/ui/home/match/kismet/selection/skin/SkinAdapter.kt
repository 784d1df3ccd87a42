/*
 * Feeds the view model's skinList into selection cells and records the user's pick. Each click
 * stores that skin as selectedSkin, redraws every row so only the new pick shows its box, reports
 * the choice through randomSelectionEventSender with the SKIN screen, and then runs onItemClick if
 * one is set.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.skin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.util.MatchSelectionScreens

class SkinAdapter(
    private val matchViewModel: MatchViewModel
) : RecyclerView.Adapter<SkinViewHolder>() {

    /**
     * Optional click hook; SkinFragment sets it to call onNext.
     */
    var onItemClick: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return matchViewModel.skinList.size
    }

    override fun onBindViewHolder(holder: SkinViewHolder, position: Int) {
        // Applies the binding at once instead of on the next frame, because rows are recycled and
        // must not show a previous item's values.
        holder.binding.viewModel = matchViewModel
        holder.binding.executePendingBindings()

        holder.bind(matchViewModel.skinList[position], matchViewModel.selectedSkin)

        holder.itemView.setOnClickListener {
            matchViewModel.selectedSkin = matchViewModel.skinList[position]
            // A full redraw is needed so the previously selected row also rebinds and hides its
            // box.
            notifyDataSetChanged()

            matchViewModel.randomSelectionEventSender(MatchSelectionScreens.SKIN)

            // Reporting happens before the callback, so the event is sent even if the callback
            // moves to another screen.
            if (onItemClick != null) onItemClick?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinViewHolder {
        val binding = ItemSocialSelectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return SkinViewHolder(binding)
    }

}
