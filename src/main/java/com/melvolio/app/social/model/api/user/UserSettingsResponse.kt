/*
 * Adapts the settings request's "result" object to SocialApiResponseBody in the same way as the
 * user response. checkResultNull reports a missing result, and the getters then fall back to 0,
 * empty text and false.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

data class UserSettingsResponse(
    @SerializedName("result")
    val result: UserSettingsDataResponse? = null
) : SocialApiResponseBody() {

    override fun checkResultNull(): Boolean {
        return result == null
    }

    override fun getCode(): Int {
        return result?.code ?: 0
    }

    override fun getMessage(): String {
        return result?.message.orEmpty()
    }

    override fun getStatus(): Boolean {
        return result?.status ?: false
    }
}
