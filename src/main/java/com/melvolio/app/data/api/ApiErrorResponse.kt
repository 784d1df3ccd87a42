/*
 * Failure result with the server's message, code and success flag, plus the request URL when it is
 * known.
 */
package com.melvolio.app.data.api

data class ApiErrorResponse<T : ApiResponseBody>(
    val serverMessage: String? = null,
    val code: Int? = null,
    val success: Boolean? = null,
    var requestUrl: String? = null,
    var parametre: String? = null
) : ApiResponse<T>()
