/*
 * Serialises a Reply as a single conversation key holding an array of Conversation2 objects, and
 * delegates each element to ConversationAdapter. MessageAdapter reaches it through
 * obj().nullable() for its reply field.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.chat.Conversation2
import app.chat.Reply

/**
 * Reply entries have Conversation2's three-field shape. Each item goes through
 * ConversationAdapter when written and when read.
 */
object ConversationListAdapter: Adapter<Reply> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Reply,
    ) {
        writer.name("conversation")
        // entries are written one by one through the item adapter
        writer.beginArray()
        for (item in value.conversation) {
            // beginObject and endObject are needed here because ConversationAdapter.toJson writes
            // only name/value pairs; obj() supplies the same framing on the read side. An empty
            // list is written as "conversation": [].
            writer.beginObject()
            ConversationAdapter.toJson(writer, customScalarAdapters, item)
            writer.endObject()
        }
        writer.endArray()
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Reply {
        var conversation: List<Conversation2>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // list() walks the array and obj() opens each element object before
                // ConversationAdapter reads it. So an array of three objects becomes a List of
                // three Conversation2.
                0 -> conversation = ConversationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If there is no conversation key, the list stays null and !! throws NullPointerException.
        return Reply(conversation = conversation!!)
    }

    val FIELD_NAMES = listOf("conversation")
}
