/*
 * Holds the replied-to messages, each reduced to its id, content and type.
 */
package app.chat

data class Reply(
    val conversation : List<Conversation2>
)
