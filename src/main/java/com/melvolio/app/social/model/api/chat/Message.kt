package com.melvolio.app.social.model.api.chat

import kg.c_2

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
    @c_2("content")
    val content: String? = null,
    @c_2("conversation_id")
    val conversationId: String? = null,
    @c_2("created_at")
    val createdAt: String? = null,
    @c_2("room_id")
    val roomId: Int? = null,
    @c_2("sender_id")
    val senderId: Int? = null,
    @c_2("type")
    val type: Int? = null
)
