package app.chat

import app.chat.adapter.ResultAdapter
import app.util.AppUtils
import b6.f_2
import app.adapter.j_2
import x5.h
import x5.q_2
import x5.r_2

data class RoomConversationSubscription(val roomId: q_2, val limit: Int?, val offset: Int?, val deletedAt: String?): r_2 {

    override fun a(): j_2 = j_2(11, ResultAdapter, false)

    /**
     * Returns only rows created after $deleted_at, with the most recently updated first; limit and
     * offset page through them.
     */
    override fun b(): String =
        "subscription GetRoomConversation(\$room_id: bigint = \"\" , \$limit: Int, \$offset: Int, \$deleted_at: timestamptz) { result: chat_conversations(where: { room_id: { _eq: \$room_id }  created_at: { _gt: \$deleted_at }  } , limit: \$limit, offset: \$offset, order_by: { updated_at: desc } ) { conversation_id content type is_deleted updated_at created_at user_info { id first_name last_name } emojis { list: emojis } reply { conversation(where: { created_at: { _gt: \$deleted_at }  } ) { conversation_id content type } } } }"

    override fun id(): String = "efcc1a4a3d8f085181c8f35d927a333e5ce40d1e0383f5817c3b3943a9628044"

    override fun name(): String = "GetRoomConversation"

    /**
     * Variables go through the shared helper, while the other subscriptions write each name and
     * value by hand.
     */
    override fun c(writer: f_2, customScalarAdapters: h) =
        AppUtils.writeQueryVariables(writer, customScalarAdapters, this)

    override fun toString(): String =
        "GetRoomConversationSubscription(room_id=$roomId, limit=$limit, offset=$offset, deleted_at=$deletedAt)"
}
