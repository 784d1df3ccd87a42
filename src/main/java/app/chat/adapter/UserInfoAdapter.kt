package app.chat.adapter

import app.chat.UserInfo2
import b6.e_2
import b6.f_2
import x5.a_2
import x5.c_2
import x5.h

object UserInfoAdapter: a_2<UserInfo2> {
    /**
     * id goes through c_2.b, while first_name and last_name go through c_2.e. The read side pairs
     * the same adapters by index.
     */
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: UserInfo2,
    ) {
        writer.q("id")
        c_2.b.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.id)
        writer.q("first_name")
        c_2.e.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.firstName)
        writer.q("last_name")
        c_2.e.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.lastName)
    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): UserInfo2 {
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null

        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> id = c_2.b.i(reader = reader, customScalarAdapters = customScalarAdapters)
                1 -> firstName = c_2.e.i(reader = reader, customScalarAdapters = customScalarAdapters)
                2 -> lastName = c_2.e.i(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // Only id is required. A user without names yields null firstName and lastName instead of
        // failing.
        return UserInfo2(id = id!!, firstName = firstName, lastName = lastName)
    }

    val FIELD_NAMES = listOf("id", "first_name", "last_name")
}
