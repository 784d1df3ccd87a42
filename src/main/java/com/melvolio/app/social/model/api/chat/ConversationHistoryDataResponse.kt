package com.melvolio.app.social.model.api.chat

import kg.c_2

/**
 * data can be null or empty, and callers must handle both.
 */
data class ConversationHistoryDataResponse(
    @c_2("code")
    val code: Int? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val data: List<Conversation>? = null,
)
