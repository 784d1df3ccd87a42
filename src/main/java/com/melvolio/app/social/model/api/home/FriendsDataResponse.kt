/*
 * Inner payload of a friends reply: code, message and status beside a nullable list of Friend
 * entries, all defaulting to null.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class FriendsDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: List<Friend>? = null
)
