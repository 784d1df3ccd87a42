/*
 * Pairs an optional UserFortuneModel with an optional SliderElement, and either may be null.
 */
package com.melvolio.app.model.api

import com.melvolio.app.model.coreApi.UserFortuneModel

data class StatusList(
        val fortuneModel: UserFortuneModel?,
        val sliderModel: SliderElement?
)
