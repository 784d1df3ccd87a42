package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * Only firstName, userId and id must be given. isBanner carries no key name and is a mutable flag
 * defaulting to false, so it is set on the object after it is built.
 */
data class People(
    @c_2("first_name") val firstName: String,
    @c_2("last_name") val lastName: String? = null,
    @c_2("user_id") val userId: Int,
    @c_2("id") val id: Int,
    @c_2("age") val age: Int? = null,
    @c_2("sign") val sign: String? = null,
    @c_2("avatar") val avatar: String? = null,
    @c_2("city") val city: String? = null,
    @c_2("distance") val distance: Double? = null,
    @c_2("horoscope") val horoscope: String? = null,
    @c_2("nick_name") val nickName: String? = null,
    @c_2("is_verified") val isVerified: Boolean? = null,
    @c_2("is_premium") val isPremium: Boolean? = null,
    @c_2("liked_at") val likedAt: String? = null,
    @c_2("is_new") val isNew: Boolean? = null,
    var isBanner: Boolean = false,
)
