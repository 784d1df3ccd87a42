/*
 * Inner result of sending a message. SendMessageResponse reads its code, message and status, with
 * defaults when they are absent.
 */
package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

data class SendMessageDataResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val data: Message? = null,
)
