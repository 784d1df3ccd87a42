/*
 * Wraps one MotivationalData record as the body of an API response.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class MotivationalCreateResponse(
    var data: MotivationalData

) : ApiResponseBody()
