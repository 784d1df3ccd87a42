/*
 * A Gson adapter that builds a ServerMessage from one JSON value. It fills either the string slot
 * or the LocalizedString slot and leaves the other null. It sets the third constructor argument to
 * 1 or 2 to match.
 */
package com.melvolio.app.data.json;

import com.melvolio.app.model.api.LocalizedString;
import com.melvolio.app.model.api.ServerMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class MessageDeserializer implements JsonDeserializer {

    // A JSON object holds localized texts; anything else is read as a plain message.
    @Override
    public ServerMessage deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) {
        if (je != null && je instanceof JsonObject) {
            Gson gson = (new GsonBuilder()).create();
            return new ServerMessage((String)null, gson.fromJson(je, LocalizedString.class), 1, null);
        } else {
            // A Java null element gives a message whose text and localized text are both null.
            return new ServerMessage(je != null ? je.getAsString() : null, (LocalizedString)null, 2, null);
        }
    }
}
