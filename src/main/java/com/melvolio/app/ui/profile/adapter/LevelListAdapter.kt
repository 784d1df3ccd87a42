/*
 * Lists the rows of one membership level in a RecyclerView, with one row per MembershipDetailModel
 * read from the list by position. Each row shows its title and then either a text value or an
 * icon. The choice depends on whether value is null, and for icon rows on checked.
 */
package com.melvolio.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemMembershipLevelListBinding
import com.melvolio.app.model.api.MembershipDetailModel

class LevelListAdapter(val context: Context, val list:ArrayList<MembershipDetailModel>) :
    RecyclerView.Adapter<LevelListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params and RecyclerView attaches it itself.
        val binding = ItemMembershipLevelListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding:ItemMembershipLevelListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(membershipDetailModel: MembershipDetailModel) {
            binding.tvItemTitle.text = membershipDetailModel.title
            // Both branches set the visibility of both views, because a recycled holder may still
            // show the other kind of content from its last row.
            if (membershipDetailModel.value == null) {
                binding.tvItemMembership.visibility = View.GONE
                binding.imgItemMembership.visibility = View.VISIBLE
                // For a null value, checked 1 shows the purple check icon and checked 0 shows the
                // lock icon.
                if (membershipDetailModel.checked==1){
                    binding.imgItemMembership.setImageResource(R.drawable.ic_checked_purple)
                } else if (membershipDetailModel.checked == 0) {
                    binding.imgItemMembership.setImageResource(R.drawable.ic_lock_subs)
                }


            } else {
                binding.tvItemMembership.visibility = View.VISIBLE
                binding.imgItemMembership.visibility = View.GONE
                // A non-null value is shown as its toString text, so a value of 5 appears as "5".
                binding.tvItemMembership.text = membershipDetailModel.value.toString()
            }

        }
    }
}
