package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

/**
 * Response model for the inbox message count data.
 *
 * @property code The code of the inbox message count data response.
 * @property message The message of the inbox message count data response.
 * @property status The status of the inbox message count data response.
 * @property data The data of the inbox message count data response.
 */
data class MessageInboxCountDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: CountResponse? = null
)
