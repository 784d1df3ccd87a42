/*
 * Adapts a registration reply nested under "result" to the shared response-body accessors, using
 * 0, empty text or false when values are absent.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("result") val result: RegisterDataResponse? = null,
) : SocialApiResponseBody() {
    override fun getCode(): Int = result?.code ?: 0

    override fun getMessage(): String = result?.message ?: ""

    override fun getStatus(): Boolean = result?.status ?: false

    /**
     * Separates a missing result from one whose status is false.
     */
    override fun checkResultNull(): Boolean = result == null
}
