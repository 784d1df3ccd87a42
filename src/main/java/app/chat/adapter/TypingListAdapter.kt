/*
 * Serialises TypingData as a chat_user_typing array of ChatUserTyping objects, delegating each
 * element to TypingAdapter in both directions.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.chat.ChatUserTyping
import app.chat.TypingData

object TypingListAdapter: Adapter<TypingData> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypingData,
    ) {
        writer.name("chat_user_typing")
        // entries are written one by one through the item adapter
        writer.beginArray()
        for (item in value.chatUserTyping) {
            // Braces are opened here because TypingAdapter.toJson writes only the fields. obj()
            // gives fromJson the same framing.
            writer.beginObject()
            TypingAdapter.toJson(writer, customScalarAdapters, item)
            writer.endObject()
        }
        writer.endArray()
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TypingData {
        var chatUserTyping: List<ChatUserTyping>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // list() reads the whole array, so [] gives an empty list and two objects give two
                // ChatUserTyping entries.
                0 -> chatUserTyping = TypingAdapter.obj().list().fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // The key is required: without it, chatUserTyping stays null and !! throws
        // NullPointerException.
        return TypingData(chatUserTyping = chatUserTyping!!)
    }

    val FIELD_NAMES = listOf("chat_user_typing")
}
