/*
 * Holds one message row from the room subscription, with optional sender info, emoji list and
 * reply; the id and both timestamps stay untyped as Any.
 */
package app.chat

data class ConversationDetails(
    val conversationId: Any,
    val content : String,
    val type : Int,
    val isDeleted : Boolean,
    val updatedAt: Any,
    val createdAt: Any,
    val userInfo: UserInfo2?,
    val emojis: Emojis?,
    val reply: Reply?

) {
    override fun toString(): String =
        "Result(conversation_id=$conversationId, content=$content, type=$type, is_deleted=$isDeleted, updated_at=$updatedAt, created_at=$createdAt, user_info=$userInfo, emojis=$emojis, reply=$reply)"
}
