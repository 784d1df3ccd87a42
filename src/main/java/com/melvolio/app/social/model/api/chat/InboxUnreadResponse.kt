package com.melvolio.app.social.model.api.chat

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

/**
 * Response model for the inbox unread request.
 *
 * @property result The resulting data produced by the inbox unread response.
 */
data class InboxUnreadResponse(
    @SerializedName("result")
    val result: InboxUnreadDataResponse? = null
) : SocialApiResponseBody() {
    /**
     * Get the response code from the inbox unread response.
     */
    override fun getCode(): Int = result?.code ?: 0

    /**
     * Get the response message from the inbox unread response.
     */
    override fun getMessage(): String = result?.message.orEmpty()

    /**
     * Get the response status from the inbox unread response.
     */
    override fun getStatus(): Boolean = result?.status ?: false

    /**
     * Checks whether the result is null.
     */
    override fun checkResultNull(): Boolean = result == null
}
