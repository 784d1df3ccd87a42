package app.chat

import com.apollographql.apollo3.api.Subscription

data class RoomConversationsData(
    val results: List<ConversationDetails>
): Subscription.Data {
    /**
     * toString labels the list "result", singular, though the property is named results.
     */
    override fun toString(): String = "Data(result=$results)"
}
