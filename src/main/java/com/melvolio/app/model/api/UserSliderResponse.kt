/*
 * Slider response exposing read-only, nullable SliderData on the core response body.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class UserSliderResponse(val data: SliderData?) : CoreApiResponseBody()
