package app.chat

import x5.o_2

data class TypingData(
    val chatUserTyping: List<ChatUserTyping>,
): o_2 {
    /**
     * toString uses the chat_user_typing field name rather than the property name.
     */
    override fun toString(): String = "Data(chat_user_typing=$chatUserTyping)"
}
