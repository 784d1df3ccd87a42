/*
 * Shows a list of Faq items as rows in a RecyclerView, one inflated stats item per entry. Each row
 * is bound with the item's question and its id as text through StatsViewHolder.bind. Both the row
 * count and the bound values are read from the list at the time RecyclerView asks for them.
 */
package com.melvolio.app.social.ui.userProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemSocialStatsBinding
import com.melvolio.app.model.api.Faq

class UserProfileStatsAdapter(
    val context: Context, private val inboxList: ArrayList<Faq>
) : RecyclerView.Adapter<StatsViewHolder>() {

    override fun getItemCount(): Int = inboxList.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): StatsViewHolder {
        val binding = ItemSocialStatsBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return StatsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        val item = inboxList[position]
        // The numeric id is passed in its string form, so an id of 7 arrives as "7".
        holder.bind(item.question, item.id.toString())
    }
}
