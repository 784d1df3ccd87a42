/*
 * Describes one person from the home API. Gson annotations map each snake_case JSON key onto a
 * Kotlin property.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

/**
 * Only firstName, userId and id lack defaults, and every other server field is nullable. isBanner
 * has no key annotation and is the only var, so callers can set it after decoding.
 */
data class People(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("sign") val sign: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("horoscope") val horoscope: String? = null,
    @SerializedName("nick_name") val nickName: String? = null,
    @SerializedName("is_verified") val isVerified: Boolean? = null,
    @SerializedName("is_premium") val isPremium: Boolean? = null,
    @SerializedName("liked_at") val likedAt: String? = null,
    @SerializedName("is_new") val isNew: Boolean? = null,
    var isBanner: Boolean = false,
)
