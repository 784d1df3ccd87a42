/*
 * Holds one home card parsed by Gson, where each annotation maps a JSON key to a property; every
 * field is nullable and defaults to null, so absent keys stay null.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("group_id")
    val groupId: Int? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
)
