/*
 * Gson maps JSON apiKey to apiKey; showIYSPopup may be null.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class ApiKeyResponse(
        @SerializedName("apiKey")
        val apiKey: String,
        val showIYSPopup: Boolean?
)
