/*
 * Describes a live GraphQL subscription to one room's messages for the Apollo client: document()
 * supplies the query text, serializeVariables writes its variables, and adapter() turns each
 * pushed payload into RoomConversationsData. Rows are kept only if created after deleted_at, are
 * paged by limit and offset, and are sorted by latest update first. Replies under each row use the
 * same created_at filter. All state is the four constructor values, so equal arguments give equal
 * subscriptions.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.chat.adapter.ResultAdapter

data class RoomConversationSubscription(val roomId: Optional<Any?>, val limit: Int?, val offset: Int?, val deletedAt: String?): Subscription<RoomConversationsData> {

    /**
     * Parsing is delegated to ResultAdapter, wrapped by obj() so that it reads the payload as a
     * JSON object.
     */
    override fun adapter(): Adapter<RoomConversationsData> = ResultAdapter.obj()

    /**
     * The aliases here, result for the rows and list for emojis, set the JSON keys under which the
     * response carries those values.
     */
    override fun document(): String =
        "subscription GetRoomConversation(\$room_id: bigint = \"\" , \$limit: Int, \$offset: Int, \$deleted_at: timestamptz) { result: chat_conversations(where: { room_id: { _eq: \$room_id }  created_at: { _gt: \$deleted_at }  } , limit: \$limit, offset: \$offset, order_by: { updated_at: desc } ) { conversation_id content type is_deleted updated_at created_at user_info { id first_name last_name } emojis { list: emojis } reply { conversation(where: { created_at: { _gt: \$deleted_at }  } ) { conversation_id content type } } } }"

    /**
     * Fixed operation identifier reported to Apollo for this document.
     */
    override fun id(): String = "efcc1a4a3d8f085181c8f35d927a333e5ce40d1e0383f5817c3b3943a9628044"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("subscription_root").build()).build()

    override fun name(): String = "GetRoomConversation"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // room_id is written only when a value is present; the other three keys always are.
        if (roomId is Optional.Present<*>) {
            writer.name("room_id")
            // When roomId is Optional.Absent, the key is skipped and the server applies the
            // default declared for the variable in the document.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, roomId.value)
        }
        writer.name("limit")
        // limit, offset and deleted_at are always written, so a null reaches the server as an
        // explicit JSON null.
        NullableIntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        NullableIntAdapter.toJson(writer, customScalarAdapters, offset)
        writer.name("deleted_at")
        NullableStringAdapter.toJson(writer, customScalarAdapters, deletedAt)
    }

    override fun toString(): String =
        "GetRoomConversationSubscription(room_id=$roomId, limit=$limit, offset=$offset, deleted_at=$deletedAt)"
}
