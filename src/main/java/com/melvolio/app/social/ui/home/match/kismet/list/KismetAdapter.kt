/*
 * Shows MatchViewModel.kismetList as RecyclerView rows, reading size and items from the view model
 * on each call instead of keeping a copy. Each row binding gets the shared view model, its kismet
 * and its position.
 */
package com.melvolio.app.social.ui.home.match.kismet.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialKismetBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel

class KismetAdapter(
    private val matchViewModel: MatchViewModel,
) : RecyclerView.Adapter<KismetAdapter.KismetViewHolder>() {

    inner class KismetViewHolder(val binding: ItemSocialKismetBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = matchViewModel.kismetList.size

    override fun onBindViewHolder(holder: KismetViewHolder, position: Int) {
        with(holder.binding) {
            viewModel = matchViewModel
            kismet = matchViewModel.kismetList[position]
            kismetPosition = position
            // Applies the new variables now rather than on the next frame, so a recycled row never
            // shows the previous item's data.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KismetViewHolder {
        // Not attached here because RecyclerView adds the row view itself.
        val binding = ItemSocialKismetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return KismetViewHolder(binding)
    }
}
