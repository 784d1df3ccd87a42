/*
 * Maps a nullable feeling ID to a colour resource for the category card backgrounds. The six
 * MotivationFeelingID values select motivation_category_0 through motivation_category_5 in order.
 * Null and any other ID fall back to motivation_category_0, so Mutlu and unknown IDs look the
 * same.
 */
@file:JvmName("MotivationSelectCategoryAdapterKt")

package com.melvolio.app.ui.motivational.adapter

import android.content.Context
import com.melvolio.app.R
import androidx.core.content.ContextCompat

internal fun Int?.setEmojiBackground(context: Context): Int {
  return when (this) {
    MotivationFeelingID.Mutlu.feelingId -> ContextCompat.getColor(context, R.color.motivation_category_0)
    MotivationFeelingID.Normal.feelingId -> ContextCompat.getColor(context, R.color.motivation_category_1)
    MotivationFeelingID.Kararsiz.feelingId -> ContextCompat.getColor(context, R.color.motivation_category_2)
    MotivationFeelingID.Kizgin.feelingId -> ContextCompat.getColor(context, R.color.motivation_category_3)
    MotivationFeelingID.Endiseli.feelingId -> ContextCompat.getColor(context, R.color.motivation_category_4)
    MotivationFeelingID.Mutsuz.feelingId -> ContextCompat.getColor(context, R.color.motivation_category_5)
    else -> ContextCompat.getColor(context, R.color.motivation_category_0)
  }
}
