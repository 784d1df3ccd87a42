/*
 * Turns a Retrofit response or a thrown error into one of three results: a success holding the
 * body, an empty result, or an error.
 */
package com.melvolio.app.data.api

import retrofit2.Response

sealed class ApiResponse<T : ApiResponseBody> {
    companion object {
        /**
         * Uses the error's text as the message and sets no code or URL.
         */
        fun <T : ApiResponseBody> create(error: Throwable) =
            ApiErrorResponse<T>(serverMessage = error.toString() ?: "unknown error")

        /**
         * A 2xx reply whose body has success == false still becomes an error result, with the
         * request URL attached; a null success counts as success.
         */
        fun <T : ApiResponseBody> create(response: Response<T>): ApiResponse<T> {
            val rawResponse: okhttp3.Response = response.raw()
            return if (rawResponse.isSuccessful) {
                val body = response.body()
                // A 204 gives the empty result even when a body was parsed.
                if (body != null && rawResponse.code != 204) {
                    if(body.success == false) {

                        ApiErrorResponse(
                            body.serverMessage,
                            body.code,
                            body.success,
                            rawResponse.request.url.toString(),
                            "",
                        )
                    }else{
                        ApiSuccessResponse(body = body)
                    }
                } else {
                    ApiEmptyResponse()
                }
            } else {
                // Unsuccessful call: the raw error body becomes the message
                ApiErrorResponse(serverMessage = response.errorBody()?.string())
            }
        }
    }
}
