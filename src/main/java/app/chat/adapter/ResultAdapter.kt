/*
 * Wraps a list of ConversationDetails under the JSON key result, writing and reading every element
 * through MessageAdapter. It has the same shape as ConversationsResultAdapter but carries the
 * message type with nested user, emojis and reply data.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.chat.ConversationDetails
import app.chat.RoomConversationsData

object ResultAdapter: Adapter<RoomConversationsData> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RoomConversationsData,
    ) {
        writer.name("result")
        // entries are written one by one through the item adapter
        writer.beginArray()
        for (item in value.results) {
            // MessageAdapter.toJson writes no braces, so each element is framed here. The read
            // side gets the same framing from obj().
            writer.beginObject()
            MessageAdapter.toJson(writer, customScalarAdapters, item)
            writer.endObject()
        }
        writer.endArray()
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RoomConversationsData {
        var results: List<ConversationDetails>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // list() consumes the whole array, so [] yields an empty list and each object
                // becomes one ConversationDetails.
                0 -> results = MessageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the result key never appears, results stays null and !! throws NullPointerException.
        return RoomConversationsData(results!!)
    }

    val FIELD_NAMES = listOf("result")
}
