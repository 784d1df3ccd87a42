package app.chat.adapter

import app.chat.Emojis
import b6.e_2
import b6.f_2
import x5.a_2
import x5.c_2
import x5.h

object ListAdapter: a_2<Emojis> {
    override fun c(
        writer: f_2,
        customScalarAdapters: h,
        value: Emojis,
    ) {
        writer.q("list")
        c_2.d.c(writer = writer, customScalarAdapters = customScalarAdapters, value = value.list)

    }

    override fun i(
        reader: e_2,
        customScalarAdapters: h,
    ): Emojis {
        // list is untyped (Any?) but still required. If no "list" key is read, the !! at the
        // return throws NullPointerException.
        var list: Any? = null

        while (true) {
            when (reader.s0(FIELD_NAMES)) {
                0 -> list = c_2.d.i(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        return Emojis(list = list!!)


    }

    val FIELD_NAMES = listOf("list")
}
