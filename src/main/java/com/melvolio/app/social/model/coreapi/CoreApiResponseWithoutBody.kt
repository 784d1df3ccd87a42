package com.melvolio.app.social.model.coreapi

import kg.c_2

/**
 * This has the same fields as CoreApiResponseBody but without data, and neither class extends the
 * other.
 */
open class CoreApiResponseWithoutBody(
    @c_2("flag")
    val flag: String? = null,
    @c_2("type")
    val type: String? = null,
    @c_2("code")
    val code: Int? = null
)
