/*
 * Wraps a payload of any type in an ApiResponseBody subtype.
 */
package com.melvolio.app.model.reponse

import com.melvolio.app.data.api.ApiResponseBody

data class BaseResponse(
    var data: Any
) : ApiResponseBody()
