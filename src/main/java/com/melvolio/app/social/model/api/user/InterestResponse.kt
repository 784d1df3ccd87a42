/*
 * Wraps the interest list's inner result and exposes its code, message and status to the
 * SocialApiResponseBody handling.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

/**
 * Answer of the interest list: every interest a profile can pick.
 */
data class InterestResponse(
    @SerializedName("result") val result: InterestDataResponse? = null,
) : SocialApiResponseBody() {
    /**
     * Gives 0 when result or its code is missing.
     */
    override fun getCode(): Int = result?.code ?: 0

    /**
     * Gives an empty string when result or its message is missing, and getStatus below gives
     * false.
     */
    override fun getMessage(): String = result?.message ?: ""

    override fun getStatus(): Boolean = result?.status ?: false

    /**
     * Gives true only when the whole result object is absent, not when just its data list is.
     */
    override fun checkResultNull(): Boolean = result == null
}
