package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * Every field may be absent; id defaults to null, not 0.
 */
data class BlockedProfile(
    @c_2("avatar")
    val avatar: String? = null,
    @c_2("first_name")
    val firstName: String? = null,
    @c_2("id")
    val id: Int? = null,
    @c_2("last_name")
    val lastName: String? = null,
    @c_2("nick_name")
    val nickName: String? = null
)
