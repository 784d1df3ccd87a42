/*
 * Gson model grouping the nested filter objects and an interest list; each field stays null when
 * its JSON key is missing.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class GetUserFilter(
    @SerializedName("conditions")
    val conditions: GetFilterConditions? = null,
    @SerializedName("location")
    val location: GetFilterLocation? = null,
    @SerializedName("range")
    val range: GetFilterRange? = null,
    @SerializedName("wildcard")
    val wildcard: GetAvatar? = null,
    @SerializedName("interests")
    val interests: List<Int>? = null
)
