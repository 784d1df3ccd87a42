package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

/**
 * Model for remove message in chat room section in social app.
 *
 * @property messageId The message ID of the message.
 */
data class RemoveMessage(
    @SerializedName("message_id")
    val messageId: String? = null
)
