/*
 * Gson fills this reply by serialized names; every field is nullable, but only data has no
 * default.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class DailyMoonResponse(
        @SerializedName("flag") val flag: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("code") val code: Int? = null,
        @SerializedName("data") val data : ArrayList<DailyMoonData>?
)
