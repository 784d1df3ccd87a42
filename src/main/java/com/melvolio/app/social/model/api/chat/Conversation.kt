/*
 * Describes one chat message as Gson reads it from JSON, with its sender, its emoji list and an
 * optional reply block as nested classes. Every Conversation property is nullable and defaults to
 * null, so a key missing from the payload leaves that property null instead of failing the parse.
 */
package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

/**
 * isDeleted and reply are var, so they can be changed after parsing; updatedAt reads either the
 * updated_at or the updated_t key.
 */
data class Conversation(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null,
    @SerializedName("updated_at", alternate = ["updated_t"])
    val updatedAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("emojis")
    val emojis: Emojis? = null,
    @SerializedName("reply")
    var reply: Reply? = null,
) {
    data class Reply(
        @SerializedName("conversation")
        val conversation: List<ReplyConversation>,
    ) {
        /**
         * conversationId is typed Any? so it takes whatever JSON value arrives; Gson turns a JSON
         * number there into a Double.
         */
        data class ReplyConversation(
            @SerializedName("conversation_id")
            val conversationId: Any? = null,
            @SerializedName("content")
            val content: String? = null,
            @SerializedName("type")
            var type: Int? = null,
        ) {
            // Reports itself as a Conversation
            override fun toString(): String {
                return "Conversation(conversationId=$conversationId, content=$content, type=$type)"
            }
        }
    }
    
    data class User(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("first_name")
        val firstName: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
    )
    
    data class Emojis(
        @SerializedName("list")
        val list: List<Unicode>?,
    ) {
        data class Unicode(
            @SerializedName("unicode")
            var unicode: String? = null,
        )
    }
}
