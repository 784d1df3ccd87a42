/*
 * API response body that wraps a non-null HoroscopeError as its data.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class HoroscopeErrorResponse(
    var data: HoroscopeError
) : ApiResponseBody()
