package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * Each data entry wraps one profile; every field defaults to null.
 */
data class BlockProfileListDataResponse(
    @c_2("code")
    val code: Int? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val data: List<BlockedProfiles>? = null,
)
