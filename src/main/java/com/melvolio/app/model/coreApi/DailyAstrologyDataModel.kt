/*
 * Groups a list of SliderText entries with a ZodiacInfo; either may be null.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.ZodiacInfo

import java.util.ArrayList

data class DailyAstrologyDataModel(
    var sliderText: ArrayList<SliderText>?,
    var zodiacInfo: ZodiacInfo?
)
