package app.chat.adapter

import app.chat.ConversationMessage
import app.chat.ConversationsResultData
import b6.e_2
import b6.f_2
import app.adapter.j_2
import app.dispatch7.m_2
import x5.a_2
import x5.h

object TypingResultAdapter: a_2<ConversationsResultData> {
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: ConversationsResultData,
    ) {
        // This uses the same "result" key as ResultAdapter, but the items here are
        // ConversationMessage values handled by ChatMessageAdapter in both directions.
        writer.q("result")
        // entries are written one by one through the item adapter
        writer.D()
        for (item in value.results) {
            writer.B()
            ChatMessageAdapter.c(writer, customScalarAdapters, item)
            writer.E()
        }
        writer.C()
    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): ConversationsResultData {
        var results: List<ConversationMessage>? = null

        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> results = m_2(j_2(11, ChatMessageAdapter, false), 9).i(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "result" throws NullPointerException. The list contents are not checked
        // further here.
        return ConversationsResultData(results!!)
    }

    val FIELD_NAMES = listOf("result")
}
