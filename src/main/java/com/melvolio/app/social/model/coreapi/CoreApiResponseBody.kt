package com.melvolio.app.social.model.coreapi

import kg.c_2

/**
 * Every property defaults to null, so callers must null-check code and data before use.
 */
open class CoreApiResponseBody(
    @c_2("flag")
    val flag: String? = null,
    @c_2("type")
    val type: String? = null,
    @c_2("code")
    val code: Int? = null,
    @c_2("data")
    val data: CoreUser? = null
)
