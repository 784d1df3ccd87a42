/*
 * Shows motivation categories as a list of cards, each with an emoji image and a background colour
 * picked from the category's feelingId. onCreateViewHolder inflates a card binding, and
 * onBindViewHolder calls ViewHolder.bind and then sets an accessibility label. A tap on a card
 * reports the bound position to clickEvent. A null list yields no items, and a null context skips
 * both image loading and colouring.
 */
package com.melvolio.app.ui.motivational.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.databinding.MotivationItemCardViewBinding
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.util.getEmojiName
import com.melvolio.app.util.getSignImageDrawable

class MotivationSelectCategoryAdapter(
  val context: Context?,
  val categoriesList: List<MotivationalCategoryData>?,
  val motivationalCardType: MotivationalCardType?,
  var preferenceStorage: PreferenceStorage,
  var clickEvent: MotivationalClickEvent?
) :
  RecyclerView.Adapter<MotivationSelectCategoryAdapter.ViewHolder>() {

  inner class ViewHolder(val binding: MotivationItemCardViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The click listener captures the position passed here, so the callback receives the index as
     * it was at bind time.
     */
    fun bind(position: Int) {
      val categoryData = categoriesList?.get(position)
      itemView.setOnClickListener { clickEvent?.click(position) }

      // The drawable name is "emoji_" followed by getEmojiName's result for the feeling ID. A null
      // context leaves target null.
      val target = context?.let { getSignImageDrawable(it, "emoji_${getEmojiName(categoryData?.feelingId)}") }

      context?.let {
        Glide.with(it)
          .load(target)
          .into(binding.imgItemEmoji)
      }

      // Unknown or null feeling IDs fall back to motivation_category_0 in setEmojiBackground.
      context?.let {
        binding.imgBackground.setBackgroundColor(
          categoryData?.feelingId.setEmojiBackground(it)
        )
      }
    }
  }

  override fun getItemCount(): Int {
    val list: List<Any?>? = categoriesList
    return if (list != null) list.size else 0
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(position)
    // Labels follow the position: for example, the third card (position 2) gets "Emoji2".
    holder.binding.cardViewMoti.contentDescription = "Emoji$position"
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = MotivationItemCardViewBinding.inflate(layoutInflater, parent, false)
    return ViewHolder(binding)
  }
}
