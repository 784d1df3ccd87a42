/*
 * Feeds cards to a RecyclerView straight from MatchViewModel.cardList, with no copy of its own, so
 * the item count and contents always match that list. The caller must call notifyAdapter after the
 * list changes. Each item gets the view model and its card through data binding, then a fixed
 * alpha on the filter view.
 */
package com.melvolio.app.social.ui.home.match

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialCardBinding
import com.melvolio.app.social.model.api.home.Card

class CardAdapter(
    private val matchViewModel: MatchViewModel
) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    inner class CardViewHolder(val binding: ItemSocialCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(){
            // Called after executePendingBindings, so this 0.5 alpha overrides any alpha the
            // layout's binding set on filter.
            binding.filter.alpha = 0.5F
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ItemSocialCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.binding.apply {
            viewModel = matchViewModel
            // Every element at this position must be a Card; otherwise the cast throws
            // ClassCastException.
            card = matchViewModel.cardList[position] as Card
            // Applies the bindings now, so a recycled holder does not briefly show the previous
            // card.
            executePendingBindings()
        }

        holder.bind()
    }

    override fun getItemCount(): Int = matchViewModel.cardList.size

    /**
     * Rebinds every visible item, because no changed positions are tracked.
     */
    fun notifyAdapter() {
        notifyDataSetChanged()
    }
}
