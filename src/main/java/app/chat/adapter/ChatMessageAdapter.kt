/*
 * Converts a ConversationMessage to and from a JSON object with seven keys, one per property.
 * toJson writes only the name/value pairs, and fromJson reads them from an object that is already
 * open, so a caller supplies the braces. ConversationsResultAdapter does this by hand when writing
 * and through obj() when reading. FIELD_NAMES ties the two halves together: each key's position in
 * it is the branch number in fromJson.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.ConversationMessage

object ChatMessageAdapter: Adapter<ConversationMessage> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationMessage,
    ) {
        writer.name("conversation_id")
        // conversation_id, created_at and updated_at are typed Any and go through AnyAdapter.
        // These properties hold the generic value AnyAdapter produces, not a fixed id or date
        // type.
        AnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.conversationId)
        writer.name("sender_id")
        // sender_id and sender_type use the nullable adapters, so a null property is written as
        // JSON null rather than being left out.
        NullableIntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.senderId)
        writer.name("sender_type")
        NullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.senderType)
        writer.name("content")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.content)
        writer.name("content_type")
        IntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.contentType)
        writer.name("created_at")
        AnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.createdAt)
        writer.name("updated_at")
        AnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.updatedAt)
    }

    /**
     * Each local starts as null and is filled by the branch whose index selectName returns. If a
     * key appears twice, the last value wins. Once no further listed name remains, selectName
     * gives -1, which reaches else and ends the loop.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationMessage {
        var conversationId: Any? = null
        var senderId: Int? = null
        var senderType: String? = null
        var content: String? = null
        var contentType: Int? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> conversationId = AnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> senderId = NullableIntAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> senderType = NullableStringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                3 -> content = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                4 -> contentType = IntAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                5 -> createdAt = AnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                6 -> updatedAt = AnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // The !! checks make conversation_id, content, content_type, created_at and updated_at
        // required. For example, if content never appears, it stays null and this line throws
        // NullPointerException. senderId and senderType pass through as null when absent.
        return ConversationMessage(
            conversationId = conversationId!!, senderId = senderId, senderType = senderType, content = content!!, contentType = contentType!!, createdAt = createdAt!!, updatedAt = updatedAt!!
        )
    }

    /**
     * Indices 5 and 6 both use AnyAdapter. Swapping created_at and updated_at here would parse without
     * error but exchange the two timestamps.
     */
    val FIELD_NAMES = listOf("conversation_id", "sender_id", "sender_type", "content", "content_type", "created_at", "updated_at")
}
