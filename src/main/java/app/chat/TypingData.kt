package app.chat

import com.apollographql.apollo3.api.Subscription

data class TypingData(
    val chatUserTyping: List<ChatUserTyping>,
): Subscription.Data {
    /**
     * toString uses the chat_user_typing field name rather than the property name.
     */
    override fun toString(): String = "Data(chat_user_typing=$chatUserTyping)"
}
