package com.melvolio.app.social.model.api.chat

import kg.c_2

/**
 * Every field is nullable and defaults to null, so Conversation() builds an all-null instance.
 * isDeleted and reply are var, and data-class equals and hashCode read them, so changing them
 * alters equality.
 */
data class Conversation(
    @c_2("content")
    val content: String? = null,
    @c_2("conversation_id")
    val conversationId: String? = null,
    @c_2("is_deleted")
    var isDeleted: Boolean? = null,
    @c_2("updated_t")
    val updatedAt: String? = null,
    @c_2("created_at")
    val createdAt: String? = null,
    @c_2("type")
    val type: Int? = null,
    @c_2("user")
    val user: User? = null,
    @c_2("emojis")
    val emojis: Emojis? = null,
    @c_2("reply")
    var reply: Reply? = null,
) {
    /**
     * conversation is non-null with no default, so every Reply needs a list.
     */
    data class Reply(
        @c_2("conversation")
        val conversation: List<ReplyConversation>,
    ) {
        data class ReplyConversation(
            @c_2("conversation_id")
            val conversationId: Any? = null,
            @c_2("content")
            val content: String? = null,
            @c_2("type")
            var type: Int? = null,
        ) {
            // Reports itself as a Conversation
            override fun toString(): String {
                return "Conversation(conversationId=$conversationId, content=$content, type=$type)"
            }
        }
    }
    
    data class User(
        @c_2("id")
        val id: Int? = null,
        @c_2("first_name")
        val firstName: String? = null,
        @c_2("last_name")
        val lastName: String? = null,
    )
    
    data class Emojis(
        @c_2("list")
        val list: List<Unicode>?,
    ) {
        data class Unicode(
            @c_2("unicode")
            var unicode: String? = null,
        )
    }
}
