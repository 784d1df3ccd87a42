package com.melvolio.app.social.model.api.user

import json.JsonField

/**
 * Every field defaults to null, so a caller names only the fields it wants to set. Language is an
 * Int while the other profile fields are strings.
 */
data class UpdateUserInfo(
    @field:JsonField("first_name")
    val first_name: String? = null,

    @field:JsonField("last_name")
    val last_name: String? = null,

    @field:JsonField("email")
    val email: String? = null,

    @field:JsonField("phone")
    val phone: String? = null,

    @field:JsonField("nick_name")
    val nick_name: String? = null,

    @field:JsonField("avatar")
    val avatar: String? = null,

    @field:JsonField("language")
    val language: Int? = null,

    @field:JsonField("country")
    val country: String? = null,

    @field:JsonField("ip_address")
    val ip_address: String? = null,

    @field:JsonField("time_zone")
    val time_zone: String? = null,

    @field:JsonField("about")
    val about: String? = null,

    @field:JsonField("is_premium")
    val isPremium: Boolean? = null
)
