/*
 * Gson model of the nested result of a settings request, holding a code, message, status flag and
 * UserSettings payload, all nullable.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class UserSettingsDataResponse (
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: UserSettings? = null
)
