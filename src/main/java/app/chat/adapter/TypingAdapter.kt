package app.chat.adapter

import app.chat.ChatUserTyping
import b6.e_2
import b6.f_2
import x5.a_2
import x5.c_2
import x5.h

object TypingAdapter: a_2<ChatUserTyping> {
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: ChatUserTyping,
    ) {
        // __typename is written first and read at index 0. It is the only required field of this
        // type.
        writer.q("__typename")
        c_2.a.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.typename)
        writer.q("user_id")
        c_2.f.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.userId)
        writer.q("room_id")
        c_2.g.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.roomId)
        writer.q("last_typing")
        c_2.g.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.lastTyping)

    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): ChatUserTyping {
        var typename: String? = null
        var userId: Int? = null
        var roomId: Any? = null
        var lastTyping: Any? = null

        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> typename = c_2.a.i(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> userId = c_2.f.i(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> roomId = c_2.g.i(reader = reader, customScalarAdapters = customScalarAdapters)
                3 -> lastTyping = c_2.g.i(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // typename!! throws NullPointerException when "__typename" is absent. userId, roomId and
        // lastTyping are passed through as read and may be null.
        return ChatUserTyping(typename = typename!!, userId  = userId, roomId = roomId, lastTyping = lastTyping)

    }

    /**
     * room_id and last_typing share adapter c_2.g. Swapping their positions would still parse, but
     * each value would land in the other variable.
     */
    val FIELD_NAMES = listOf("__typename", "user_id", "room_id", "last_typing")
}
