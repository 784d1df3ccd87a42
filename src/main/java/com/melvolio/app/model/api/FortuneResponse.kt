package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody
import json.JsonFieldName

/**
 * The annotation binds this property to the "data" key of the body.
 */
data class FortuneResponse(
    @field:JsonFieldName("data") var data: Fortune
) : ApiResponseBody()
