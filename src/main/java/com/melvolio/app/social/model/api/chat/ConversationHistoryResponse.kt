/*
 * Wraps the history result under the result key and reports its code, message and status through
 * SocialApiResponseBody, using 0, an empty string and false when result is absent.
 */
package com.melvolio.app.social.model.api.chat

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class ConversationHistoryResponse(
    @SerializedName("result")
    val result: ConversationHistoryDataResponse? = null,
) : SocialApiResponseBody() {
    override fun getCode(): Int {
        return result?.code ?: 0
    }

    override fun getMessage(): String {
        return result?.message ?: ""
    }

    override fun getStatus(): Boolean {
        return result?.status ?: false
    }

    /**
     * Only this check tells a missing result apart from one whose code really is 0.
     */
    override fun checkResultNull(): Boolean {
        return result == null
    }
}
