/*
 * Wraps a list of ConversationMessage under the JSON key result, using ChatMessageAdapter for
 * every element in both directions. The Kotlin property is named results, while the JSON key is
 * the singular result.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.chat.ConversationMessage
import app.chat.ConversationsResultData

object ConversationsResultAdapter: Adapter<ConversationsResultData> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationsResultData,
    ) {
        writer.name("result")
        // entries are written one by one through the item adapter
        writer.beginArray()
        for (item in value.results) {
            // ChatMessageAdapter emits no braces itself, so they are written here. This matches
            // the obj() wrapper that fromJson uses.
            writer.beginObject()
            ChatMessageAdapter.toJson(writer, customScalarAdapters, item)
            writer.endObject()
        }
        writer.endArray()
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationsResultData {
        var results: List<ConversationMessage>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // list().fromJson reads the whole array, so an empty array gives an empty list,
                // not null.
                0 -> results = ChatMessageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The list is passed positionally. A missing result key leaves results null, and !! then
        // throws NullPointerException.
        return ConversationsResultData(results!!)
    }

    val FIELD_NAMES = listOf("result")
}
