package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * Every field is nullable and defaults to null, including data.
 */
data class MemberDataResponse(
    @c_2("code")
    val code: Int? = null,

    @c_2("message")
    val message: String? = null,

    @c_2("status")
    val status: Boolean? = null,

    @c_2("data")
    val data: CardMember? = null
)
