/*
 * Carries the inbox list payload with code, message and status, which InboxMessageResponse reads
 * for its checks.
 */
package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

data class InboxMessageDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: List<InboxMessage>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
