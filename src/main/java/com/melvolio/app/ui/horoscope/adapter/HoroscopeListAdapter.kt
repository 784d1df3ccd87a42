package com.melvolio.app.ui.horoscope.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemHoroscopeListBinding
import com.melvolio.app.model.config.Signs

class HoroscopeListAdapter(
    val context: Context,
    val signList: List<Signs>
) : RecyclerView.Adapter<HoroscopeListAdapter.ViewHolder>() {
    /**
     * Index into signList of the selected sign. It must be a valid index whenever rows are bound,
     * because bind reads signList[selectedPosition].
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int = signList.size
    /**
     * Rebinds every row, not just the old and new selections, because each row's alpha, border and
     * badge depend on selectedPosition.
     */
    fun setView(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(signList[position], context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHoroscopeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHoroscopeListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(signs: Signs, context: Context) {
            binding.tvHoroscopeName.text = signs.signName
            binding.tvHoroscopeDate.text = signs.signDateStart + "\n" + signs.signDateEnd
            // The drawable is found by name, "colourful_" plus imgName. getIdentifier returns 0
            // when no drawable has that name.
            Glide.with(context).load(
                context.resources.getIdentifier(
                    "colourful_" + signs.imgName, "drawable", context.packageName
                )
            ).into(binding.imgHoroscope)
            // Only the sign at the current position stays selected
            signList.forEach {
                it.isSelected = false
            }
            // Flags are reset on the shared list at every bind, so isSelected on any Signs
            // reflects selectedPosition only after a bind.
            signList.get(selectedPosition).isSelected = true
            if (signs.isSelected) {
                binding.imgHoroscopeSelected.isVisible = true
                binding.lnItemHoroscopeList.alpha = 1f
                binding.imgHoroscope.borderColor =  context.resources.getColor(R.color.selected_purple)
            } else {
                binding.lnItemHoroscopeList.alpha = 0.5f
                binding.imgHoroscopeSelected.isVisible = false
                binding.imgHoroscope.borderColor =  context.resources.getColor(R.color.blue_dark_gray)
            }

        }


    }
}
