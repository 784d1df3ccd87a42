package app.chat.adapter

import app.chat.Conversation2
import b6.e_2
import b6.f_2
import x5.a_2
import x5.c_2
import x5.h

/**
 * Three keys, all required. c writes them in FIELD_NAMES order, and i accepts them in any order.
 */
object SendMessageInputAdapter: a_2<Conversation2> {
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: Conversation2,
    ) {
        writer.q("conversation_id")
        c_2.d.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.conversationId)
        writer.q("content")
        c_2.a.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.content)
        writer.q("type")
        c_2.b.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.type)
    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): Conversation2 {
        var conversationId: Any? = null
        var content: String? = null
        var type: Int? = null

        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> conversationId = c_2.d.i(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> content = c_2.a.i(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> type = c_2.b.i(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // If any of the three keys never arrived, the !! throws NullPointerException rather than
        // returning a partial Conversation2.
        return Conversation2(conversationId = conversationId!!, content = content!!, type = type!!)
    }

    /**
     * Each position here is the branch index in i. Reordering the list changes which variable a
     * branch fills.
     */
    val FIELD_NAMES = listOf("conversation_id", "content", "type")
}
