package app.chat.adapter

import app.chat.ChatUserTyping
import app.chat.TypingData
import b6.e_2
import b6.f_2
import app.adapter.j_2
import app.dispatch7.m_2
import x5.a_2
import x5.h

object TypingListAdapter: a_2<TypingData> {
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: TypingData,
    ) {
        writer.q("chat_user_typing")
        // entries are written one by one through the item adapter
        writer.D()
        // Every element is written through TypingAdapter, the same adapter the read side uses for
        // each item.
        for (item in value.chatUserTyping) {
            writer.B()
            TypingAdapter.c(writer, customScalarAdapters, item)
            writer.E()
        }
        writer.C()
    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): TypingData {
        var chatUserTyping: List<ChatUserTyping>? = null

        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> chatUserTyping = m_2(j_2(11, TypingAdapter, false), 9).i(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // A payload lacking "chat_user_typing" throws NullPointerException here.
        return TypingData(chatUserTyping = chatUserTyping!!)
    }

    val FIELD_NAMES = listOf("chat_user_typing")
}
