/*
 * Describes one slider entry as nullable strings; Gson maps the snake_case event_name and
 * created_at keys to camelCase fields.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class SliderElement(
    val name: String?,
    val type: String?,
    val url: String?,
    val link: String?,
    @SerializedName("event_name")
    val eventName: String?,
    @SerializedName("created_at")
    val createdAt: String?
)
