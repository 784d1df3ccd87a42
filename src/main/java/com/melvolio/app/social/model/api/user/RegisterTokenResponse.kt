/*
 * Maps the JSON "token" key onto the property named userApiKey.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class RegisterTokenResponse(
    @SerializedName("token") val userApiKey: String,
)
