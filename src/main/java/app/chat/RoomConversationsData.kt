package app.chat

import x5.o_2

data class RoomConversationsData(
    val results: List<ConversationDetails>
): o_2 {
    /**
     * toString labels the list "result", singular, though the property is named results.
     */
    override fun toString(): String = "Data(result=$results)"
}
