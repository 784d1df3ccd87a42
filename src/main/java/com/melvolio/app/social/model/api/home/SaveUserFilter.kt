/*
 * Gson maps a saved user filter into this class: nested conditions, location, range and wildcard
 * parts, plus interests as a list of integers. Every field is null when its key is absent.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class SaveUserFilter(
    @SerializedName("conditions")
    val conditions: SaveFilterConditions? = null,
    @SerializedName("location")
    val location: SaveFilterLocation? = null,
    @SerializedName("range")
    val range: SaveFilterRange? = null,
    @SerializedName("wildcard")
    val wildcard: SaveAvatar? = null,
    @SerializedName("interests")
    val interests: List<Int>? = null,
)
