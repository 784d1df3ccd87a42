/*
 * Binds one zodiac-sign row by loading the sign's colourful image with Glide, setting the row's
 * data and attaching a HoroscopeSelectListener for taps on this holder.
 */
package com.melvolio.app.ui.input

import com.bumptech.glide.Glide
import com.melvolio.app.databinding.ItemHoroscopeBinding
import com.melvolio.app.model.config.Signs
import com.melvolio.app.util.ListAdapterViewHolder
import com.melvolio.app.util.getSignImageDrawable

internal class HoroscopeBindListener(
    private val holder: ListAdapterViewHolder<Signs, ItemHoroscopeBinding>,
    private val fragment: FortuneInputFragment,
) : (Signs) -> Unit {
    override fun invoke(horoscope: Signs) {
        val binding = holder.dataBinding as ItemHoroscopeBinding
        // The drawable name is built from the lowercased imgName; for example, "Aries" gives
        // "colourful_aries".
        Glide.with(fragment.requireActivity())
            .load(
                getSignImageDrawable(
                    fragment.requireActivity(),
                    "colourful_${(horoscope.imgName.lowercase())!!}"
                )
            )
            .into(binding.imgSign)
        binding.viewData = horoscope
        // Applies the new data now rather than on the next frame, so a recycled row does not
        // briefly show the previous sign.
        binding.executePendingBindings()
        holder.onClick(HoroscopeSelectListener(fragment, holder))
    }
}
