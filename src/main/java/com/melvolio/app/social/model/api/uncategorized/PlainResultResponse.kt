package com.melvolio.app.social.model.api.uncategorized

import kg.c_2

/**
 * data has no default, so callers must pass it, even as null.
 */
data class PlainResultResponse(
    @c_2("code")
    val code: Int? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val data: Any?
)
