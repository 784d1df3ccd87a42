package app.chat.adapter

import app.chat.ConversationDetails
import app.chat.RoomConversationsData
import b6.e_2
import b6.f_2
import app.adapter.j_2
import app.dispatch7.m_2
import x5.a_2
import x5.h

object ResultAdapter: a_2<RoomConversationsData> {
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: RoomConversationsData,
    ) {
        // The key is the singular "result" while the property is results. FIELD_NAMES uses the
        // same key, so writing and reading agree.
        writer.q("result")
        // entries are written one by one through the item adapter
        writer.D()
        // An empty results list skips the loop, so only the calls around it are made.
        for (item in value.results) {
            writer.B()
            MessageAdapter.c(writer, customScalarAdapters, item)
            writer.E()
        }
        writer.C()
    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): RoomConversationsData {
        var results: List<ConversationDetails>? = null

        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> results = m_2(j_2(11, MessageAdapter, false), 9).i(reader, customScalarAdapters)
                else -> break
            }
        }

        // A payload without "result" throws NullPointerException here.
        return RoomConversationsData(results!!)
    }

    val FIELD_NAMES = listOf("result")
}
