/*
 * Holds the result block of a conversation history reply: a code, a message and a status flag next
 * to the list of messages.
 */
package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

data class ConversationHistoryDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: List<Conversation>? = null,
)
