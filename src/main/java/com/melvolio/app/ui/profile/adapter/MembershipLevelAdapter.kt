/*
 * Shows membership groups as rows, each with a title and a nested vertical list of that group's
 * items. Each nested list is drawn by a LevelListAdapter.
 */
package com.melvolio.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemMainMembershipListBinding
import com.melvolio.app.model.api.MembershipDataModel

class MembershipLevelAdapter(val context: Context, val list:ArrayList<MembershipDataModel>) :
    RecyclerView.Adapter<MembershipLevelAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMainMembershipListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding:ItemMainMembershipListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(membershipDataModel: MembershipDataModel) {
            binding.tvMembershipFortuneListTitle.text = membershipDataModel.title

            // Each bind creates a new layout manager and a new nested adapter, so a recycled row
            // rebuilds its inner list from the current group only.
            binding.rvMembershipFortuneList.layoutManager = LinearLayoutManager(context  , LinearLayoutManager.VERTICAL , false)

            // The group's items list is passed directly, and the nested adapter reads it by
            // position.
            binding.rvMembershipFortuneList.adapter = LevelListAdapter(context, membershipDataModel.items)

        }
    }
}
