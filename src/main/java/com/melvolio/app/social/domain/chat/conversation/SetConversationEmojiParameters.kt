/*
 * Conversation id and Unicode emoji string to assign to that conversation.
 */
package com.melvolio.app.social.domain.chat.conversation

data class SetConversationEmojiParameters(
    val conversationId: String,
    val emojiUnicode: String
)
