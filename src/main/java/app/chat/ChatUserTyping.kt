/*
 * Holds one typing-indicator row; toString labels each value with its snake_case field name.
 */
package app.chat

data class ChatUserTyping(
    val typename: String,
    val userId: Int?,
    val roomId: Any?,
    val lastTyping: Any?
) {
    override fun toString(): String =
        "Chat_user_typing(__typename=$typename, user_id=$userId, room_id=$roomId, last_typing=$lastTyping)"
}
