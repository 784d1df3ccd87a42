/*
 * Describes a live subscription to one thread's messages. The document matches rows whose thread
 * has the given gpt_thread_id, the given user_id and status true, pages them with limit and
 * offset, and sorts them by updated_at descending. serializeVariables always writes all four
 * variables, so any null is sent as an explicit JSON null. ConversationsResultAdapter turns each
 * pushed payload into ConversationsResultData.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.chat.adapter.ConversationsResultAdapter

data class ThreadConversationSubscription(
    val userId: Int?,
    val threadId: String?,
    val limit: Int?,
    val offset: Int?
): Subscription<ConversationsResultData> {

    /**
     * Delegates parsing to ConversationsResultAdapter, wrapped by obj() so that it reads a JSON
     * object.
     */
    override fun adapter(): Adapter<ConversationsResultData> = ConversationsResultAdapter.obj()

    override fun document(): String =
        "subscription GetThreadConversation(\$thread_id: String, \$user_id: Int, \$limit: Int, \$offset: Int) { result: chat_live_melvolio_ai_conversations(where: { ai_conversations_thread: { gpt_thread_id: { _eq: \$thread_id }  user_id: { _eq: \$user_id }  status: { _eq: true }  }  } , limit: \$limit, offset: \$offset, order_by: { updated_at: desc } ) { conversation_id sender_id sender_type content content_type created_at updated_at } }"

    override fun id(): String = "b051e2654a469d9e236d3f241079cac2cb35477cdef183bfb8affbdd6231df8f"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("subscription_root").build()).build()

    override fun name(): String = "GetThreadConversation"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Keys follow the document's variable order, and each name call must be followed by
        // exactly one value for the JsonWriter output to stay well formed.
        writer.name("thread_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, threadId)
        writer.name("user_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, userId)
        writer.name("limit")
        NullableIntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        NullableIntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    // threadId is hashed first, ahead of userId.
    override fun hashCode(): Int {
        // Uses the same four fields that the data class equals compares, so equal instances hash
        // alike; a null field counts as 0. Example: threadId null, userId 5, limit and offset null
        // gives 0, then 5, then 155, then 4805.
        var result = threadId?.hashCode() ?: 0
        result = result * 31 + (userId?.hashCode() ?: 0)
        result = result * 31 + (limit?.hashCode() ?: 0)
        result = result * 31 + (offset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GetThreadConversationSubscription(thread_id=$threadId, user_id=$userId, limit=$limit, offset=$offset)"
}
