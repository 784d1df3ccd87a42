/*
 * Adapts a likes size reply to SocialApiResponseBody by reading code, message and status from
 * result.
 */
package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class LikesListSizeResponse(
    @SerializedName("result")
    val result: LikesListSizeDataResponse? = null
) : SocialApiResponseBody() {
    override fun checkResultNull(): Boolean {
        return result == null
    }

    /**
     * A null result and a null code both yield 0, so the code alone cannot tell them apart.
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
