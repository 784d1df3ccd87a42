/*
 * Describes a live subscription that reports who else is typing in a room. The document drops rows
 * whose user_id equals userId, keeps rows for roomId only, and asks for the single row with the
 * latest last_typing. TypingListAdapter turns each pushed payload into TypingData, whose list
 * therefore holds zero or one entry.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.chat.adapter.TypingListAdapter

data class RoomTypingSubscription(val userId: Int?, val roomId: Any?): Subscription<TypingData> {

    /**
     * obj() wraps the adapter so that it reads the payload as a JSON object.
     */
    override fun adapter(): Adapter<TypingData> = TypingListAdapter.obj()

    override fun document(): String =
        "subscription GetRoomTyping(\$user_id: Int, \$room_id: bigint) { chat_user_typing(where: { user_id: { _neq: \$user_id }  room_id: { _eq: \$room_id }  } , limit: 1, order_by: { last_typing: desc } ) { __typename user_id room_id last_typing } }"

    /**
     * Fixed operation identifier reported to Apollo for this document.
     */
    override fun id(): String = "5d9225f1c823bc6086a5325a51ffd32c5398d61157f676be9d0379b72c753974"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("subscription_root").build()).build()

    override fun name(): String = "GetRoomTyping"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("user_id")
        // Both variables are always written, so a null userId or roomId is sent as an explicit
        // JSON null.
        NullableIntAdapter.toJson(writer, customScalarAdapters, userId)
        writer.name("room_id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, roomId)
    }

    override fun toString(): String = "GetRoomTypingSubscription(user_id=$userId, room_id=$roomId)"
}
