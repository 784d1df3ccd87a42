/*
 * Gson model of the inner result object: a code, a message and a status flag, plus the updated
 * user under data.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class UpdateDataResponse(
    @field:SerializedName("code")
    val code: Int? = null,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("status")
    val status: Boolean? = null,
    @field:SerializedName("data")
    val data: SocialUser? = null
)
