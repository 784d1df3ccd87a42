package app.chat

import x5.o_2

data class ConversationsResultData(
    val results: List<ConversationMessage>,
): o_2 {
    /**
     * Holds ConversationMessage rows; toString labels them "result" rather than "results".
     */
    override fun toString(): String = "Data(result=$results)"
}
