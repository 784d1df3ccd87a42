/*
 * Maps a Conversation2 to and from a JSON object with conversation_id, content and type. It is the
 * item adapter for the conversation array in ConversationListAdapter. Like the other adapters
 * here, it handles only the fields, and the braces come from the caller or from obj().
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.Conversation2

/**
 * Three keys, all required. toJson writes them in FIELD_NAMES order, and fromJson accepts them in any order.
 */
object ConversationAdapter: Adapter<Conversation2> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Conversation2,
    ) {
        writer.name("conversation_id")
        // conversation_id is untyped, so AnyAdapter carries whatever JSON value it holds. content
        // and type use the non-null String and Int adapters.
        AnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.conversationId)
        writer.name("content")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.content)
        writer.name("type")
        IntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.type)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Conversation2 {
        var conversationId: Any? = null
        var content: String? = null
        var type: Int? = null

        // Reads keys until selectName returns -1. A repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> conversationId = AnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> content = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> type = IntAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // A key that never appears leaves its local null, and the matching !! then throws
        // NullPointerException, so no partial Conversation2 is built.
        return Conversation2(conversationId = conversationId!!, content = content!!, type = type!!)
    }

    /**
     * Each position here is the branch index in fromJson. Reordering the list changes which variable a
     * branch fills.
     */
    val FIELD_NAMES = listOf("conversation_id", "content", "type")
}
