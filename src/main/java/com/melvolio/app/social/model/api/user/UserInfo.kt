package com.melvolio.app.social.model.api.user

import json.JsonName

/**
 * Every field is nullable but has no default, so each one must be passed explicitly when built in
 * code. Language arrives as an Int.
 */
data class UserInfo (
    @JsonName("avatar")
    val avatar: String?,
    @JsonName("country")
    val country: String?,
    @JsonName("email")
    val email: String?,
    @JsonName("first_name")
    val first_name: String?,
    @JsonName("ip_address")
    val ip_address: String?,
    @JsonName("language")
    val language: Int?,
    @JsonName("last_name")
    val last_name: String?,
    @JsonName("nick_name")
    val nick_name: String?,
    @JsonName("phone")
    val phone: String?,
    @JsonName("time_zone")
    val time_zone: String?
)
