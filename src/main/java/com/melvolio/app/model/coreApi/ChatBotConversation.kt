package com.melvolio.app.model.coreApi

import com.google.gson.annotations.SerializedName

/**
 * Only senderType is non-null; the screen builds its own entries (the user's message, typing
 * placeholders, errors) from content and senderType alone.
 */
data class ChatBotConversation(
    @field:SerializedName("content")
    val content: String? = null,

    @field:SerializedName("conversation_id")
    val conversationId: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("sender_id")
    val senderId: Int? = null,

    @field:SerializedName("sender_type")
    val senderType: String,

    @field:SerializedName("content_type")
    val contentType: Int? = null,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null
)
