/*
 * Holds a replied-to message's id, content and type as returned inside a reply.
 */
package app.chat

data class Conversation2(
    val conversationId: Any,
    val content : String,
    val type : Int
) {
    override fun toString(): String = "Conversation(conversation_id=$conversationId, content=$content, type=$type)"
}
