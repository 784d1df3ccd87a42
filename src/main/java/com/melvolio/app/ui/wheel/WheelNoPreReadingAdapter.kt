/*
 * Shows a vertical list of product rows, each with a title and an image, and hands the tapped
 * row's Data to onItemClick. Rows are read from a private list that only setList fills.
 */
package com.melvolio.app.ui.wheel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemWheelNoPrereadingBinding

class WheelNoPreReadingAdapter : RecyclerView.Adapter<WheelNoPreReadingAdapter.ViewHolder>() {
    /**
     * This list is held by the adapter, and positions in it are the adapter positions.
     */
    private val list: MutableList<Data> = mutableListOf()
    /**
     * Unset by default; clicks are ignored while it is null.
     */
    var onItemClick: ((Data) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Adds to any items already held rather than replacing them; on a first call with four items,
     * positions 0 to 3 are reported as inserted.
     */
    fun setList(data: List<Data>) {
        list.addAll(data)
        notifyItemRangeInserted(0, list.size)
    }

    inner class ViewHolder(private val binding: ItemWheelNoPrereadingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is looked up when the click happens, so the listener set once in
                // init follows rebinding.
                onItemClick?.invoke(list[bindingAdapterPosition])
            }
        }

        fun bind(data: Data) {
            binding.textView.text = data.name
            binding.imageView.setImageResource(data.imgRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWheelNoPrereadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * key is returned on click, name is the row text, and imgRes is a drawable resource id for the
     * row image.
     */
    data class Data(
        val key : String,
        val name : String,
        val imgRes : Int,
    )
}
