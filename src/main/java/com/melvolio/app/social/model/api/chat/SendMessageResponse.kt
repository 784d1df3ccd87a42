package com.melvolio.app.social.model.api.chat

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

/**
 * Answer of sending a message: the stored message, with the room it went to.
 */
data class SendMessageResponse(
    @SerializedName("result") val result: SendMessageDataResponse? = null,
) : SocialApiResponseBody() {
    override fun getCode(): Int = result?.code ?: 0

    override fun getMessage(): String = result?.message ?: ""

    override fun getStatus(): Boolean = result?.status ?: false

    override fun checkResultNull(): Boolean = result == null
}
