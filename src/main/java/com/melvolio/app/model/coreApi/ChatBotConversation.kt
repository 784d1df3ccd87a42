package com.melvolio.app.model.coreApi

import kg.c_2

/**
 * Only senderType is non-null; senderId, contentType and updatedAt have no defaults, so callers
 * must pass them.
 */
data class ChatBotConversation(
    @field:c_2("content")
    val content: String? = null,

    @field:c_2("conversation_id")
    val conversationId: String? = null,

    @field:c_2("created_at")
    val createdAt: String? = null,

    @field:c_2("sender_id")
    val senderId: Int?,

    @field:c_2("sender_type")
    val senderType: String,

    @field:c_2("content_type")
    val contentType: Int?,

    @field:c_2("updated_at")
    val updatedAt: String?
)
