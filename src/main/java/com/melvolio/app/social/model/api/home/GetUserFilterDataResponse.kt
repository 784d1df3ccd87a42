/*
 * Gson envelope with code, message and status flag, carrying a GetUserFilter under "data"; every
 * field is nullable.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class GetUserFilterDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: GetUserFilter? = null
)
