/*
 * Gson model of a user's profile, mapping each snake_case JSON key onto a nullable property of the
 * same name.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so callers must handle null for any key the JSON leaves out; language
 * is the only numeric field.
 */
data class UserInfo (
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val first_name: String?,
    @SerializedName("ip_address")
    val ip_address: String?,
    @SerializedName("language")
    val language: Int?,
    @SerializedName("last_name")
    val last_name: String?,
    @SerializedName("nick_name")
    val nick_name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("time_zone")
    val time_zone: String?
)
