/*
 * Holds one message row of the thread subscription; the sender fields are nullable, while the id
 * and both timestamps are kept as untyped Any values.
 */
package app.chat

data class ConversationMessage(
    val conversationId: Any,
    val senderId: Int?,
    val senderType: String?,
    val content: String,
    val contentType: Int,
    val createdAt: Any,
    val updatedAt: Any
) {
    override fun toString(): String =
        "Result(conversation_id=$conversationId, sender_id=$senderId, sender_type=$senderType, content=$content, content_type=$contentType, created_at=$createdAt, updated_at=$updatedAt)"
}
