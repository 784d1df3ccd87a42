/*
 * Converts a server message value to ServerMessage: a JSON object is parsed as a LocalizedString,
 * anything else is kept as a plain string.
 */
package com.melvolio.app.data.json

import com.melvolio.app.model.api.LocalizedString
import com.melvolio.app.model.api.ServerMessage
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MessageDeserializer : JsonDeserializer<ServerMessage> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ServerMessage {
        return if (json != null && json.isJsonObject) {
            // A new Gson lacking this adapter avoids recursing into deserialize.
            val gson = GsonBuilder().create()
            ServerMessage(localizedMessage = gson.fromJson(json, LocalizedString::class.java))
        } else {
            ServerMessage(message = json?.asString)
        }
    }
}
