/*
 * Wraps a non-null FortuneCreate, which Gson binds to the JSON key data.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

import com.google.gson.annotations.SerializedName

data class FortuneCreateResponse(
    @SerializedName("data")
    var data: FortuneCreate
): ApiResponseBody()
