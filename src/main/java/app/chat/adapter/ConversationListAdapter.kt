package app.chat.adapter

import app.chat.Conversation2
import app.chat.Reply
import b6.e_2
import b6.f_2
import app.adapter.j_2
import app.dispatch7.m_2
import x5.a_2
import x5.h

/**
 * Reply entries have Conversation2's three-field shape. Each item goes through
 * SendMessageInputAdapter when written and when read.
 */
object ConversationListAdapter: a_2<Reply> {
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: Reply,
    ) {
        writer.q("conversation")
        // entries are written one by one through the item adapter
        writer.D()
        for (item in value.conversation) {
            writer.B()
            SendMessageInputAdapter.c(writer, customScalarAdapters, item)
            writer.E()
        }
        writer.C()
    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): Reply {
        var conversation: List<Conversation2>? = null

        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> conversation = m_2(j_2(11, SendMessageInputAdapter, false), 9).i(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a missing "conversation" key fails here, through the !!, with NullPointerException.
        return Reply(conversation = conversation!!)
    }

    val FIELD_NAMES = listOf("conversation")
}
