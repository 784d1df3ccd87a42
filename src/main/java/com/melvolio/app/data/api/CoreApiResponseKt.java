package com.melvolio.app.data.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.google.gson.JsonParser;

public final class CoreApiResponseKt {

    /**
     * Builds an error body from JSON text. Throws IllegalStateException when the text does not
     * yield a JsonObject.
     */
    static final CoreApiResponseBody parserErrorBody(String error) {
        // String.valueOf turns a null error into the text "null" instead of failing here.
        String errorJson = String.valueOf(error);
        JsonElement parsedJson = JsonParser.parseString(errorJson);
        if (parsedJson instanceof JsonObject) {
            JsonObject members = (JsonObject) parsedJson;
            // Every member read below must be present and a JsonPrimitive, or the call fails.
            String flag = ((JsonPrimitive) members.get("flag")).getAsString();
            String type = ((JsonPrimitive) members.get("type")).getAsString();
            int code = ((JsonPrimitive) members.get("code")).getAsInt();
            String message = ((JsonPrimitive) members.get("message")).getAsString();

            return new CoreApiResponseBody(flag, type, code, message, false, false);
        } else {
            throw new IllegalStateException("Not a JSON Object: " + parsedJson);
        }
    }
}
