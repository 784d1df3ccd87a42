/*
 * Adapts a parsed member reply to SocialApiResponseBody by reading code, message and status from
 * result.
 */
package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class MemberResponse(
    @SerializedName("result")
    val result: MemberDataResponse? = null
) : SocialApiResponseBody() {

    /**
     * True only when the whole result object is absent, not when just its data is missing.
     */
    override fun checkResultNull(): Boolean {
        return result == null
    }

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
