/*
 * API response body carrying optional love-match data and a version string.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class HoroscopeLoveMatchResponse(
    var data: LoveMatchData?,
    var version: String?
) : ApiResponseBody()
