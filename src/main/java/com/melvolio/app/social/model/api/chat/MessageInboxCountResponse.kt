package com.melvolio.app.social.model.api.chat

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

/**
 * Response model for the message inbox count response.
 *
 * @property result The result of the message inbox count response.
 */
data class MessageInboxCountResponse(
    @SerializedName("result")
    val result: MessageInboxCountDataResponse? = null
) : SocialApiResponseBody() {
    /**
     * Get the response code from the message inbox count response.
     */
    override fun getCode(): Int = result?.code ?: 0

    /**
     * Get the response message from the message inbox count response.
     */
    override fun getMessage(): String = result?.message.orEmpty()

    /**
     * Get the response status from the message inbox count response.
     */
    override fun getStatus(): Boolean = result?.status ?: false

    /**
     * Checks whether the result is null.
     */
    override fun checkResultNull(): Boolean = result == null
}
