package com.melvolio.app.data.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import com.google.gson.JsonParser;

public final class CoreApiResponseKt {

    /**
     * Builds an error body from JSON text. Gives null when the text does not yield a JsonObject.
     */
    static final CoreApiResponseBody parserErrorBody(String error) {
        // String.valueOf turns a null error into the text "null" instead of failing here.
        String errorJson = String.valueOf(error);
        JsonElement parsedJson;
        try {
            parsedJson = JsonParser.parseString(errorJson);
        } catch (JsonParseException e) {
            return null;
        }
        if (parsedJson instanceof JsonObject) {
            JsonObject members = (JsonObject) parsedJson;
            // A member that is absent or not a JsonPrimitive reads as null.
            String flag = members.get("flag") instanceof JsonPrimitive ? members.get("flag").getAsString() : null;
            String type = members.get("type") instanceof JsonPrimitive ? members.get("type").getAsString() : null;
            Integer code = members.get("code") instanceof JsonPrimitive ? members.get("code").getAsInt() : null;
            String message = members.get("message") instanceof JsonPrimitive ? members.get("message").getAsString() : null;

            return new CoreApiResponseBody(flag, type, code, message, false, false);
        } else {
            return null;
        }
    }
}
