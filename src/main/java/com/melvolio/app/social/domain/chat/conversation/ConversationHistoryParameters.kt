/*
 * Nullable room id and paging window for a conversation history request.
 */
package com.melvolio.app.social.domain.chat.conversation

data class ConversationHistoryParameters(
    val room_id: Int?,
    val limit: Int?,
    val offset: Int?
)
