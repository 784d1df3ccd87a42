/*
 * Holds one blocked user's avatar, names and numeric id as parsed from JSON. Every field defaults
 * to null.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class BlockedProfile(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("nick_name")
    val nickName: String? = null
)
