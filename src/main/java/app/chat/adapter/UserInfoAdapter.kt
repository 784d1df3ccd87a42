/*
 * Converts a UserInfo2 to and from a JSON object with id, first_name and last_name. MessageAdapter
 * reaches it through obj().nullable() for user_info, so a wholly missing user is handled there,
 * and this adapter deals only with the fields inside.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.UserInfo2

object UserInfoAdapter: Adapter<UserInfo2> {
    /**
     * id goes through IntAdapter, while first_name and last_name go through NullableStringAdapter. The read side pairs
     * the same adapters by index.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserInfo2,
    ) {
        writer.name("id")
        IntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.id)
        writer.name("first_name")
        NullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.firstName)
        writer.name("last_name")
        NullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.lastName)
    }

    /**
     * Locals start as null and are set by branch index, and a repeated key keeps its last value.
     * selectName returns -1 once no listed key remains, which ends the loop.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserInfo2 {
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> firstName = NullableStringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // id is the only required key. {"id": 7} yields a UserInfo2 with null first and last
        // names, while an object without id throws NullPointerException at id!!.
        return UserInfo2(id = id!!, firstName = firstName, lastName = lastName)
    }

    val FIELD_NAMES = listOf("id", "first_name", "last_name")
}
