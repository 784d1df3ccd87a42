/*
 * Success result for a core body whose flag is not the error flag.
 */
package com.melvolio.app.data.api

data class CoreApiSuccessResponse<T : CoreApiResponseBody>(val body: T) : CoreApiResponse<T>()
