package com.melvolio.app.social.ui.home.people.filter.adapters

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.RangeSlider

/**
 * The filter's age range slider (layout fragment_social_filter).
 */
class CustomRangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeSlider(context, attrs)
