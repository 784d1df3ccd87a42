package app.chat.adapter

import app.chat.ConversationDetails
import app.chat.Emojis
import app.chat.Reply
import app.chat.UserInfo2
import b6.e_2
import b6.f_2
import app.adapter.j_2
import x5.a_2
import x5.c_2
import x5.h

object MessageAdapter: a_2<ConversationDetails> {

    /**
     * Keys are written in FIELD_NAMES order, so updated_at comes before created_at. Both
     * timestamps use the same adapter as conversation_id.
     */
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: ConversationDetails,
    ) {
        writer.q("conversation_id")
        c_2.d.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.conversationId)
        writer.q("content")
        c_2.a.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.content)
        writer.q("type")
        c_2.b.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.type)
        writer.q("is_deleted")
        c_2.c.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.isDeleted)
        writer.q("updated_at")
        c_2.d.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.updatedAt)
        writer.q("created_at")
        c_2.d.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.createdAt)
        writer.q("user_info")
        // The three nested objects are written through the same c_2.a(...) wrappers that i reads
        // them with.
        c_2.a(j_2(11, UserInfoAdapter, false)).c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.userInfo)
        writer.q("emojis")
        c_2.a(j_2(11, ListAdapter, false)).c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.emojis)
        writer.q("reply")
        c_2.a(j_2(11, ConversationListAdapter, false)).c(writer,customScalarAdapters,value.reply)
    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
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

        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any index
        // other than 0–8 ends the loop.
        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> conversationId = c_2.d.i(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> content = c_2.a.i(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> type = c_2.b.i(reader = reader, customScalarAdapters = customScalarAdapters)
                3 -> isDeleted = c_2.c.i(reader = reader, customScalarAdapters = customScalarAdapters)
                4 -> updatedAt = c_2.d.i(reader = reader, customScalarAdapters = customScalarAdapters)
                5 -> createdAt = c_2.d.i(reader = reader, customScalarAdapters = customScalarAdapters)
                6 -> userInfo = c_2.a(j_2(11, UserInfoAdapter, false)).i(reader = reader, customScalarAdapters = customScalarAdapters)
                7 -> emojis = c_2.a(j_2(11, ListAdapter, false)).i(reader = reader, customScalarAdapters = customScalarAdapters)
                8 -> reply = c_2.a(j_2(11, ConversationListAdapter, false)).i(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // The first six fields are required and throw NullPointerException when absent. userInfo,
        // emojis and reply stay null if their keys never appear.
        return ConversationDetails(conversationId = conversationId!!,
            content = content!!, type = type!!, isDeleted = isDeleted!!, updatedAt = updatedAt!!, createdAt = createdAt!!, userInfo = userInfo, emojis = emojis, reply = reply
        )

    }

    /**
     * The position in this list must match the branch number in i: 4 fills updatedAt and 5 fills
     * createdAt.
     */
    val FIELD_NAMES = listOf("conversation_id", "content", "type", "is_deleted", "updated_at", "created_at", "user_info", "emojis", "reply")
}
