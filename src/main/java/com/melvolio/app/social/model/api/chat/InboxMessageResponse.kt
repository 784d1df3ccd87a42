/*
 * Wraps the inbox payload under "result" for the shared response-body checks.
 */
package com.melvolio.app.social.model.api.chat

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

data class InboxMessageResponse(
    @SerializedName("result")
    val result: InboxMessageDataResponse? = null
) : SocialApiResponseBody() {
    override fun checkResultNull(): Boolean = result == null
    /**
     * A null result or field falls back to false here, an empty message and a code of 0 in the
     * getters below.
     */
    override fun getStatus(): Boolean = result?.status ?: false
    override fun getMessage(): String = result?.message ?: ""
    override fun getCode(): Int = result?.code ?: 0
}
