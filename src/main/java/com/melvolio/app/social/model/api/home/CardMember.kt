/*
 * Gson model pairing a count and slogan with a nullable list of possibly null People entries.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class CardMember(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("slogan")
    val slogan: String? = null,
    @SerializedName("members")
    val members: List<People?>? = null
)
