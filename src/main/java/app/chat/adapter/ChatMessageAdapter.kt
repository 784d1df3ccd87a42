package app.chat.adapter

import app.chat.ConversationMessage
import b6.e_2
import b6.f_2
import x5.a_2
import x5.c_2
import x5.h

object ChatMessageAdapter: a_2<ConversationMessage> {
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: ConversationMessage,
    ) {
        // Write order follows FIELD_NAMES, with created_at before updated_at, the reverse of
        // MessageAdapter.
        writer.q("conversation_id")
        c_2.d.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.conversationId)
        // sender_id and sender_type are the only fields the reader leaves nullable.
        writer.q("sender_id")
        c_2.f.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.senderId)
        writer.q("sender_type")
        c_2.e.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.senderType)
        writer.q("content")
        c_2.a.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.content)
        writer.q("content_type")
        c_2.b.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.contentType)
        writer.q("created_at")
        c_2.d.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.createdAt)
        writer.q("updated_at")
        c_2.d.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.updatedAt)
    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): ConversationMessage {
        var conversationId: Any? = null
        var senderId: Int? = null
        var senderType: String? = null
        var content: String? = null
        var contentType: Int? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null

        // Any key order is accepted, and a repeated key overwrites the previous value. Any index
        // outside 0–6 ends the loop.
        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> conversationId = c_2.d.i(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> senderId = c_2.f.i(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> senderType = c_2.e.i(reader = reader, customScalarAdapters = customScalarAdapters)
                3 -> content = c_2.a.i(reader = reader, customScalarAdapters = customScalarAdapters)
                4 -> contentType = c_2.b.i(reader = reader, customScalarAdapters = customScalarAdapters)
                5 -> createdAt = c_2.d.i(reader = reader, customScalarAdapters = customScalarAdapters)
                6 -> updatedAt = c_2.d.i(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // conversationId, content, contentType, createdAt and updatedAt are required. The !!
        // throws NullPointerException if any was never read.
        return ConversationMessage(
            conversationId = conversationId!!, senderId = senderId, senderType = senderType, content = content!!, contentType = contentType!!, createdAt = createdAt!!, updatedAt = updatedAt!!
        )
    }

    /**
     * Indices 5 and 6 both use c_2.d. Swapping created_at and updated_at here would parse without
     * error but exchange the two timestamps.
     */
    val FIELD_NAMES = listOf("conversation_id", "sender_id", "sender_type", "content", "content_type", "created_at", "updated_at")
}
