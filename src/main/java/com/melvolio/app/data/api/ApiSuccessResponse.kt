/*
 * Success result holding the parsed, non-null body of a 2xx reply.
 */
package com.melvolio.app.data.api

data class ApiSuccessResponse<T : ApiResponseBody>(val body: T) : ApiResponse<T>()
