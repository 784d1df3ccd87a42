/*
 * Shows the match view model's describe list as selectable rows and keeps the chosen entries in
 * its selected describe list. Selection lives in the view model, not in the views, so every bind
 * recomputes it. Each add or remove reports the new selected count through onItemClick.
 */
package com.melvolio.app.social.ui.home.match.kismet.describe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialDescribeBinding
import com.melvolio.app.social.model.api.home.Describe
import com.melvolio.app.social.ui.home.match.MatchViewModel

class DescribeAdapter(val context: Context,
                      val matchViewModel: MatchViewModel
) : RecyclerView.Adapter<DescribeAdapter.DescribeViewHolder>() {

    /**
     * Receives the selected count after each add or remove.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return matchViewModel.describeList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DescribeAdapter.DescribeViewHolder {
        val binding = ItemSocialDescribeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return DescribeViewHolder(binding)

    }

    override fun onBindViewHolder(
        holder: DescribeViewHolder,
        position: Int
    ) {
        holder.binding.viewModel = matchViewModel
        holder.binding.executePendingBindings()

        val describe = matchViewModel.describeList[position]
        describe.lokaliseKey?.let { holder.bind(it) }

        // Recycled views keep their old selected flag, so it is reset here from list membership on
        // every bind.
        if (matchViewModel.selectedDescribeList.contains(describe)) holder.itemView.isSelected = true
        else holder.itemView.isSelected = false

        holder.itemView.setOnClickListener { view ->
            val item = matchViewModel.describeList[position]

            // At most three descriptions can be selected at once
            if (matchViewModel.selectedDescribeList.size < 3 && !view.isSelected){
                view.isSelected = true
                addDescribe(item)
            }
            else if (view.isSelected){
                view.isSelected = false
                removeDescribe(item)
            }
        }
    }

    inner class DescribeViewHolder(val binding: ItemSocialDescribeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(textId: Int) {
            binding.describeText.text = context.getString(textId)
        }
    }

    fun addDescribe(describe: Describe) {
        matchViewModel.selectedDescribeList.add(describe)
        onItemClick?.invoke(matchViewModel.selectedDescribeList.size)
    }

    fun removeDescribe(describe: Describe) {
        matchViewModel.selectedDescribeList.remove(describe)
        onItemClick?.invoke(matchViewModel.selectedDescribeList.size)
    }
}
