package app.chat

import app.chat.adapter.TypingListAdapter
import b6.f_2
import app.adapter.j_2
import x5.c_2
import x5.h
import x5.r_2

data class RoomTypingSubscription(val userId: Int?, val roomId: Any?): r_2 {

    override fun a(): j_2 = j_2(11, TypingListAdapter, false)

    /**
     * Skips the caller's own rows and returns at most one, the latest last_typing in the room.
     */
    override fun b(): String =
        "subscription GetRoomTyping(\$user_id: Int, \$room_id: bigint) { chat_user_typing(where: { user_id: { _neq: \$user_id }  room_id: { _eq: \$room_id }  } , limit: 1, order_by: { last_typing: desc } ) { __typename user_id room_id last_typing } }"

    override fun id(): String = "5d9225f1c823bc6086a5325a51ffd32c5398d61157f676be9d0379b72c753974"

    override fun name(): String = "GetRoomTyping"

    /**
     * Each variable name is written just before its value, so a name and its value must stay
     * together.
     */
    override fun c(writer: f_2, customScalarAdapters: h) {
        writer.q("user_id")
        c_2.f.c(writer, customScalarAdapters, userId)
        writer.q("room_id")
        c_2.g.c(writer, customScalarAdapters, roomId)
    }

    override fun toString(): String = "GetRoomTypingSubscription(user_id=$userId, room_id=$roomId)"
}
