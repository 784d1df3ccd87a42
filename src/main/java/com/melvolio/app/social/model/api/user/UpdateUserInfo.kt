/*
 * Carries the profile fields for a user update request, with each property mapped to its
 * snake_case JSON key through Gson's SerializedName. Every field is nullable and defaults to null,
 * so a caller can fill in only the fields it changes.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class UpdateUserInfo(
    @field:SerializedName("first_name")
    val first_name: String? = null,

    @field:SerializedName("last_name")
    val last_name: String? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("phone")
    val phone: String? = null,

    @field:SerializedName("nick_name")
    val nick_name: String? = null,

    @field:SerializedName("avatar")
    val avatar: String? = null,

    @field:SerializedName("language")
    val language: Int? = null,

    @field:SerializedName("country")
    val country: String? = null,

    @field:SerializedName("ip_address")
    val ip_address: String? = null,

    @field:SerializedName("time_zone")
    val time_zone: String? = null,

    @field:SerializedName("about")
    val about: String? = null,

    @field:SerializedName("is_premium")
    val isPremium: Boolean? = null
)
