/*
 * Wraps the message rows that the thread subscription returns under its result alias.
 */
package app.chat

import com.apollographql.apollo3.api.Subscription

data class ConversationsResultData(
    val results: List<ConversationMessage>,
): Subscription.Data {
    override fun toString(): String = "Data(result=$results)"
}
