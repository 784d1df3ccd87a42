package com.melvolio.app.social.model.api.chat

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

/**
 * Response model for the delete message response.
 *
 * @property result The result of the delete message response.
 */
data class RemoveMessageResponse(
    @SerializedName("result")
    val result: RemoveMessageDataResponse? = null
) : SocialApiResponseBody() {
    /**
     * Get the response code from the delete message response.
     */
    override fun getCode(): Int = result?.code ?: 0

    /**
     * Get the response message from the delete message response.
     */
    override fun getMessage(): String = result?.message.orEmpty()

    /**
     * Get the response status from the delete message response.
     */
    override fun getStatus(): Boolean = result?.status ?: false

    /**
     * Checks whether the result is null.
     */
    override fun checkResultNull(): Boolean = result == null
}
