/*
 * Shows the view model's matchList in a RecyclerView without keeping its own copy, so any change
 * to that list must be followed by addList or clear to redraw the rows. Each row passes its
 * person's id to the view model's onItemClick when tapped.
 */
package com.melvolio.app.social.ui.home.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemSocialInboxMatchBinding
import com.melvolio.app.social.model.api.home.People

class MatchAdapter(private val matchViewModel: InboxViewModel) : RecyclerView.Adapter<MatchAdapter.MatchItemViewHolder>() {

    /**
     * Adds nothing itself; the view model has already appended to matchList, so this only redraws
     * every row.
     */
    fun addList() {
        notifyDataSetChanged()
    }

    fun clear() {
        matchViewModel.matchList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchItemViewHolder {
        return MatchItemViewHolder(ItemSocialInboxMatchBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)) {
            matchViewModel.onItemClick?.invoke(it)
        }
    }

    override fun onBindViewHolder(holder: MatchItemViewHolder, position: Int) {
        holder.bind(matchViewModel.matchList[position])
    }

    override fun getItemCount(): Int = matchViewModel.matchList.size

    inner class MatchItemViewHolder(
        val binding: ItemSocialInboxMatchBinding,
        onItemClicked: (id: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The item is read at click time by the holder's current position; getOrNull skips
                // the click when the position is -1 or past the list's end, for example after
                // clear.
                matchViewModel.matchList.getOrNull(absoluteAdapterPosition)?.let { onItemClicked.invoke(it.id) }
            }
        }

        fun bind(data: People) {
            binding.viewModel = matchViewModel
            binding.image = data.avatar
            // A null visitList counts as not visited, so the badge stays visible.
            val isVisited = matchViewModel.preferenceStorage.visitList?.contains(data.id) ?: false
            binding.badge.visibility = if(isVisited) View.GONE else View.VISIBLE
            binding.executePendingBindings()
        }
    }
}
