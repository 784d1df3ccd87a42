/*
 * Wraps a Fortune that Gson reads from the response's "data" key.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody
import com.google.gson.annotations.SerializedName

data class FortuneResponse(
    @field:SerializedName("data") var data: Fortune
) : ApiResponseBody()
