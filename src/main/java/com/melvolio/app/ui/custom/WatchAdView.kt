/*
 * Shows a watch-ad card whose background is light or dark depending on the theme string. Taps on
 * either of its two watch-ad buttons go to the callback's watchAdd. Taps on the premium button go
 * to premiumButtonClick.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutWatchAdBinding
import com.melvolio.app.util.enums.UIMode

class WatchAdView(
    context: Context,
    attrs: AttributeSet?,
    watchAdViewClick: WatchAdViewClick,
    theme: String,
) : LinearLayout(
    context,
    attrs,
) {
    private lateinit var binding: LayoutWatchAdBinding

    init {
        binding = LayoutWatchAdBinding.inflate(LayoutInflater.from(context), this, true)
        // Only an exact match with UIMode.LIGHT's value picks the light background; any other
        // string gets the dark one.
        if (theme.contentEquals(UIMode.LIGHT.value)) {
            binding.clWatchAd.background = resources.getDrawable(R.drawable.ic_rectangle_light)
        } else {
            binding.clWatchAd.background = resources.getDrawable(R.drawable.ic_rectangle_dark)
        }
        // Both watch-ad buttons trigger the same callback.
        binding.btnWatchAd.setOnClickListener {
            watchAdViewClick.watchAdd()
        }
        binding.btnWatchAdCenter.setOnClickListener {
            watchAdViewClick.watchAdd()
        }
        binding.btnPremium.setOnClickListener {
            watchAdViewClick.premiumButtonClick()
        }
    }
}
