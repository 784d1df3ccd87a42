/*
 * Wraps the user request's "result" object and adapts it to SocialApiResponseBody, so shared
 * response handling reads code, message and status without touching the nested fields.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("result")
    val result: UserDataResponse? = null
) : SocialApiResponseBody() {

    override fun checkResultNull(): Boolean {
        return result == null
    }

    /**
     * A missing result or code gives 0, a missing message gives empty text, and a missing status
     * gives false.
     */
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
