/*
 * Converts a ChatUserTyping record to and from JSON with __typename, user_id, room_id and
 * last_typing. Only __typename is required; the other three accept JSON null or may be absent.
 * TypingListAdapter uses this adapter for each element of its chat_user_typing array.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.ChatUserTyping

object TypingAdapter: Adapter<ChatUserTyping> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatUserTyping,
    ) {
        writer.name("__typename")
        // __typename goes through the non-null StringAdapter, unlike the three keys that follow.
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.typename)
        writer.name("user_id")
        NullableIntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.userId)
        writer.name("room_id")
        // room_id and last_typing use NullableAnyAdapter. A null property is written as JSON null,
        // and any non-null JSON value is read into generic form.
        NullableAnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.roomId)
        writer.name("last_typing")
        NullableAnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.lastTyping)

    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChatUserTyping {
        var typename: String? = null
        var userId: Int? = null
        var roomId: Any? = null
        var lastTyping: Any? = null

        // Keys may arrive in any order: selectName maps each one to its branch and returns -1 when
        // none remain, which ends the loop. A repeated key keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> userId = NullableIntAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> roomId = NullableAnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                3 -> lastTyping = NullableAnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // Only typename is forced with !!. For example, {"__typename": "T"} on its own yields
        // userId, roomId and lastTyping all null, while an object without __typename throws
        // NullPointerException.
        return ChatUserTyping(typename = typename!!, userId  = userId, roomId = roomId, lastTyping = lastTyping)

    }

    /**
     * room_id and last_typing share adapter NullableAnyAdapter. Swapping their positions would still parse, but
     * each value would land in the other variable.
     */
    val FIELD_NAMES = listOf("__typename", "user_id", "room_id", "last_typing")
}
