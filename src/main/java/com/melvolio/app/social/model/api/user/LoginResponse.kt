/*
 * Adapts a login reply, whose fields sit inside a nested "result" object, to the shared
 * response-body accessors.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("result") val result: LoginDataResponse? = null,
) : SocialApiResponseBody() {
    /**
     * When result or its code is absent, the code reads as 0.
     */
    override fun getCode(): Int = result?.code ?: 0

    override fun getMessage(): String = result?.message ?: ""

    override fun getStatus(): Boolean = result?.status ?: false

    /**
     * Lets callers tell a missing result apart from a genuine code of 0 or a false status.
     */
    override fun checkResultNull(): Boolean = result == null
}
