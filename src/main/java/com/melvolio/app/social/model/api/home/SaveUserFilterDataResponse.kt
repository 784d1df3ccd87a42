package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * All fields default to null; SaveUserFilterResponse replaces null code, message and status with
 * fallbacks.
 */
data class SaveUserFilterDataResponse(
    @c_2("code")
    val code: Int? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val data: SaveUserFilter? = null,
)
