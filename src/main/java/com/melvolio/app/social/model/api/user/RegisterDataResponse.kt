/*
 * Inner register reply: code, message, status and a token payload, each nullable, so missing JSON
 * keys leave null.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class RegisterDataResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val data: RegisterTokenResponse? = null,
)
