package com.melvolio.app.data.api

import kg.c_2

/**
 * Base type every ApiResponse body must extend; a success of false marks a failure.
 */
open class ApiResponseBody(
    val success: Boolean? = null,
    val error: Boolean? = null,
    @c_2("message")
    var serverMessage: String? = null,
    @c_2("code")
    var code: Int? = null

)
