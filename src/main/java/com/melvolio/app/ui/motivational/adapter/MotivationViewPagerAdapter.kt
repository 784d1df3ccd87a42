/*
 * Binds one motivational reading per page: a formatted date, the reading text, a background image
 * chosen by the stored theme, and the emoji for the reading's feeling. The list is held in a var,
 * and replacing it does not refresh the pages on its own. RecyclerView only rebinds after the
 * caller notifies it of a change.
 */
package com.melvolio.app.ui.motivational.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.databinding.LayoutPagerMotivationBinding
import com.melvolio.app.model.api.MotivationalReadingListData
import com.melvolio.app.util.fortuneMotivationalReadingDate
import com.melvolio.app.util.getEmojiName
import com.melvolio.app.util.getSignImageDrawable

class MotivationViewPagerAdapter(
  val context: Context?,
  var motivationalReadingList: List<MotivationalReadingListData>?,
  var preferences: PreferenceStorage,
  var isEnabled: Boolean,
) :
  RecyclerView.Adapter<MotivationViewPagerAdapter.Pager2ViewHolder>() {
  inner class Pager2ViewHolder(val binding: LayoutPagerMotivationBinding) :
    RecyclerView.ViewHolder(binding.root) {}

  override fun getItemCount(): Int {
    val list: List<Any?>? = motivationalReadingList
    return if (list != null) list.size else 0
  }

  override fun onBindViewHolder(holder: Pager2ViewHolder, position: Int) {
    val motivationalReadingData = motivationalReadingList?.get(position)
    // A null reading or createdAt is passed straight to fortuneMotivationalReadingDate. The
    // reading text falls back to an empty string instead.
    holder.binding.tvMotivationDate.text =
      fortuneMotivationalReadingDate(motivationalReadingData?.createdAt)
    holder.binding.tvDailyMotivation.text = motivationalReadingData?.text ?: ""
    val imageUrl = getImageUrl(
      motivationalReadingData?.darkImageUrl,
      motivationalReadingData?.lightImageUrl
    )
    // The background loads through the item view's context, which is always present. The emoji
    // below needs the adapter's nullable context just to resolve its drawable.
    Glide.with(holder.itemView.context)
      .load(imageUrl)
      .into(holder.binding.imgBackground)
    val target = context?.let { getSignImageDrawable(
      it, "emoji_${getEmojiName(motivationalReadingData?.feelingId)}"
    ) }
    Glide.with(holder.itemView.context)
      .load(target)
      .into(holder.binding.imgCategoryEmoji)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Pager2ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = LayoutPagerMotivationBinding.inflate(layoutInflater, parent, false)
    return Pager2ViewHolder(binding)
  }

  /**
   * Only an exact "light" picks the light image. A null theme becomes "" and gets the dark URL,
   * and so does "Light", because the comparison is case-sensitive.
   */
  private fun getImageUrl(darkImageUrl: String?, lightImageUrl: String?): String? {
    val selectedTheme = preferences.theme ?: ""
    return if (selectedTheme == "light") lightImageUrl else darkImageUrl
  }
}
