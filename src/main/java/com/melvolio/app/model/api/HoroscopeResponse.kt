/*
 * API response body whose data field holds a non-null HoroscopeModel.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class HoroscopeResponse(
    var data: HoroscopeModel
) : ApiResponseBody()
