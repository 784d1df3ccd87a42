/*
 * Shows a row of emoji tiles, one per position, and loads the drawable named emoji_ plus the
 * position through Glide. A tap forwards the tile's position index to clickEvent. The category
 * list only sets how many tiles appear.
 */
package com.melvolio.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.databinding.ItemMotivationalHomeCategoriesBinding
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.motivational.adapter.MotivationalClickEvent
import com.melvolio.app.util.getSignImageDrawable

class MotivationalCategoriesHomeAdapter(
    val context: Context?,
    val categoriesList : ArrayList<MotivationalCategoryData>?,
    var clickEvent : MotivationalClickEvent?,
    val viewModel: MainViewModel
) : RecyclerView.Adapter<MotivationalCategoriesHomeAdapter.ViewHolder>()
{

    inner class ViewHolder(val binding: ItemMotivationalHomeCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The drawable name comes from the adapter position, so position 2 looks up emoji_2.
            // The id stays null when context is null.
            val id = context?.let { getSignImageDrawable(it, "emoji_$position") }

            // Without a context no image is loaded, and imgEmoji keeps what it showed before.
            if(context != null)
                Glide.with(context).load(
                    id
                ).into(binding.imgEmoji)

            binding.root.setOnClickListener {
                clickEvent?.click(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMotivationalHomeCategoriesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With a null list the row still shows five tiles, emoji_0 through emoji_4.
        return categoriesList?.size ?: 5
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)

        // The content description is Emoji plus the position, for example Emoji3 for position 3.
        holder.binding.lnEmoji.contentDescription = "Emoji$position"
    }

}
