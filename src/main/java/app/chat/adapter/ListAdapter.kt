/*
 * Converts an Emojis value to and from an object with one key, list, whose value is kept in the
 * generic form AnyAdapter produces. MessageAdapter uses it, wrapped in obj().nullable(), for the
 * emojis field.
 */
package app.chat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.Emojis

object ListAdapter: Adapter<Emojis> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Emojis,
    ) {
        writer.name("list")
        AnyAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.list)

    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Emojis {
        var list: Any? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // No element type is checked here: an array, an object or a scalar under list is
                // accepted alike.
                0 -> list = AnyAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // A missing list key leaves the local null, so !! throws NullPointerException.
        return Emojis(list = list!!)


    }

    val FIELD_NAMES = listOf("list")
}
