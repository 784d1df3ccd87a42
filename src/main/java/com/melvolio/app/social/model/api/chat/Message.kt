package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

/**
 * Model for message in chat room section in social app.
 *
 * @property content The content of the message.
 * @property conversationId The ID of the conversation the message belongs to.
 * @property createdAt The creation time of the message.
 * @property roomId The ID of the room in which the message was delivered.
 * @property senderId The message sender ID of the message.
 * @property type The message type of the message.
 */
data class Message(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("room_id")
    val roomId: Int? = null,
    @SerializedName("sender_id")
    val senderId: Int? = null,
    @SerializedName("type")
    val type: Int? = null
)
