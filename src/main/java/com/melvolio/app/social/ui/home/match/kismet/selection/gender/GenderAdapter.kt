/*
 * Binds matchViewModel.genderList to selection rows and records a tap in
 * matchViewModel.selectedGender. A tap stores the item, rebinds every row so only the new choice
 * shows its box, and then fires onItemClick, which GenderFragment wires to
 * matchViewModel.onNext().
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.gender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialSelectionBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel

class GenderAdapter(
    private val matchViewModel: MatchViewModel
) : RecyclerView.Adapter<GenderViewHolder>() {

    var onItemClick: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return matchViewModel.genderList.size
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        holder.binding.viewModel = matchViewModel
        // Applies the view model to the item layout at once rather than on the next frame, so the
        // row is current before bind sets its image and box.
        holder.binding.executePendingBindings()
        holder.bind(matchViewModel.genderList[position],matchViewModel.selectedGender)
        holder.itemView.setOnClickListener {
            // position is the value captured at bind time; the full refresh that follows rebinds
            // each row with a fresh listener.
            matchViewModel.selectedGender = matchViewModel.genderList[position]
            notifyDataSetChanged()
            onItemClick?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        val binding = ItemSocialSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GenderViewHolder(
            binding
        )
    }

}
