/*
 * Shows each SliderText as a RecyclerView row by writing its slider_text into the row's tvMessage.
 * A null list counts as empty. setView records a position and asks the adapter to redraw every
 * row.
 */
package com.melvolio.app.ui.astrology.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemDailyAstrologyMessageBinding
import com.melvolio.app.model.coreApi.SliderText

class DailyAstrologyMessageAdapter(
    val context: Context,
    val list: ArrayList<SliderText>?
) : RecyclerView.Adapter<DailyAstrologyMessageAdapter.DailyAstrologyMessageItemViewHolder>() {

    /**
     * The last position given to setView, starting at 0.
     */
    var ps = 0

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: DailyAstrologyMessageItemViewHolder, position: Int) {
        val binding = holder.binding
        // The list is non-null whenever the item count is above 0, and a null slider_text leaves
        // the message empty.
        val item = list?.get(position)
        holder.binding.tvMessage.text = item?.slider_text
        // Applies pending binding changes now instead of on the next frame, so the row is measured
        // with its new text.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyAstrologyMessageItemViewHolder {
        val binding = ItemDailyAstrologyMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return DailyAstrologyMessageItemViewHolder(binding)
    }

    fun setView(position: Int) {
        ps = position
        // Rebinds every row rather than notifying a single item.
        notifyDataSetChanged()
    }

    /**
     * VIEW HOLDER
     */
    inner class DailyAstrologyMessageItemViewHolder(val binding: ItemDailyAstrologyMessageBinding) :
            RecyclerView.ViewHolder(binding.root)
}
