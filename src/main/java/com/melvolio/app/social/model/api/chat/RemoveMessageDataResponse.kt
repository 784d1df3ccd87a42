package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

/**
 * Response model for the delete message data response.
 *
 * @property code The code of the delete message data response.
 * @property message The message of the delete message data response.
 * @property status The status of the delete message data response.
 * @property data The data of the delete message data response.
 */
data class RemoveMessageDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: RemoveMessage? = null
)
