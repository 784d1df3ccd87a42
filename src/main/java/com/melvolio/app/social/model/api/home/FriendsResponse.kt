/*
 * Wraps the friends payload under the result key and adapts it to SocialApiResponseBody, whose
 * overrides read code, message and status from result.
 */
package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

data class FriendsResponse(
    @SerializedName("result")
    val result: FriendsDataResponse? = null
) : SocialApiResponseBody() {
    override fun checkResultNull(): Boolean {
        return result == null
    }

    /**
     * A null result and a null code both give 0; only checkResultNull tells them apart.
     */
    override fun getCode(): Int {
        return result?.code ?: 0
    }

    override fun getMessage(): String {
        return result?.message ?: ""
    }

    override fun getStatus(): Boolean {
        return result?.status ?: false
    }
}
