/*
 * Gson-mapped profile of one friend, as read from JSON: names, avatar, age, language code and sun,
 * moon and ascendant signs, all nullable and defaulting to null. It is the element type of the
 * data list in FriendsDataResponse.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

/**
 * Only referenceName is a var, so it can be reassigned after parsing. isVerified is a nullable
 * Boolean, so a missing key reads as null rather than false.
 */
data class Friend(
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("ascendant")
    val ascendant: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("language")
    val language: Int? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("moon")
    val moon: String? = null,
    @SerializedName("nick_name")
    val nickName: String? = null,
    @SerializedName("referance_name")
    var referenceName: String? = null,
    @SerializedName("sun")
    val sun: String? = null,
    @SerializedName("is_verified")
    val isVerified: Boolean? = null
)
