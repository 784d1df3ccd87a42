/*
 * Gson maps the inner result object here: a numeric code, message text, a status flag, and the
 * saved filter under "data".
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class SaveUserFilterDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: SaveUserFilter? = null,
)
