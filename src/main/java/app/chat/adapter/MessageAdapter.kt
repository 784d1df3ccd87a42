/*
 * Converts a ConversationDetails to and from JSON, combining six scalar keys with three nested
 * objects. user_info, emojis and reply go to UserInfoAdapter, ListAdapter and
 * ConversationListAdapter. Each of these is wrapped by obj() for the braces and by nullable() for
 * JSON null. ResultAdapter calls this adapter for every element of its result array, and toJson
 * writes the keys in FIELD_NAMES order.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.chat.ConversationDetails
import app.chat.Emojis
import app.chat.Reply
import app.chat.UserInfo2

object MessageAdapter: Adapter<ConversationDetails> {

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationDetails,
    ) {
        writer.name("conversation_id")
        // conversation_id, updated_at and created_at are untyped and pass through AnyAdapter.
        // content, type and is_deleted use non-null adapters.
        AnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.conversationId)
        writer.name("content")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.content)
        writer.name("type")
        IntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.type)
        writer.name("is_deleted")
        // is_deleted is written as a JSON boolean, and BooleanAdapter reads it back as one.
        BooleanAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.isDeleted)
        writer.name("updated_at")
        AnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.updatedAt)
        writer.name("created_at")
        AnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.createdAt)
        writer.name("user_info")
        // The three nested objects are written through the same obj().nullable() wrappers that fromJson reads
        // them with.
        UserInfoAdapter.obj().nullable().toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.userInfo)
        writer.name("emojis")
        ListAdapter.obj().nullable().toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.emojis)
        writer.name("reply")
        // When reply is null, nullable() writes JSON null rather than omitting the key. The same
        // holds for user_info and emojis.
        ConversationListAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.reply)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationDetails {

        var conversationId: Any? = null
        var content: String? = null
        var type: Int? = null
        var isDeleted: Boolean? = null
        var updatedAt: Any? = null
        var createdAt: Any? = null
        var userInfo: UserInfo2? = null
        var emojis : Emojis? = null
        var reply : Reply? = null

        // Each branch fills one local, and a repeated key keeps the last value read. When
        // selectName finds no further listed name, it returns -1, which ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> conversationId = AnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> content = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> type = IntAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                3 -> isDeleted = BooleanAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                4 -> updatedAt = AnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                5 -> createdAt = AnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                // obj().nullable() yields null for a JSON null, so {"user_info": null} and an
                // absent user_info both end as userInfo = null.
                6 -> userInfo = UserInfoAdapter.obj().nullable().fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                7 -> emojis = ListAdapter.obj().nullable().fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                // A reply such as {"conversation": []} becomes a Reply holding an empty list.
                8 -> reply = ConversationListAdapter.obj().nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // The six scalar fields are required through !!, and any one that is missing throws
        // NullPointerException. The three nested objects are optional and pass through as null.
        return ConversationDetails(conversationId = conversationId!!,
            content = content!!, type = type!!, isDeleted = isDeleted!!, updatedAt = updatedAt!!, createdAt = createdAt!!, userInfo = userInfo, emojis = emojis, reply = reply
        )

    }

    /**
     * The position in this list must match the branch number in fromJson: 4 fills updatedAt and 5 fills
     * createdAt.
     */
    val FIELD_NAMES = listOf("conversation_id", "content", "type", "is_deleted", "updated_at", "created_at", "user_info", "emojis", "reply")
}
