/*
 * Maps the JSON "token" key to userApiKey, the same shape as RegisterTokenResponse.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token") val userApiKey: String,
)
