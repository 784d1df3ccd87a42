package com.melvolio.app.data.api

import mo.l0_2
import vt.n0_2

/**
 * Result of one call: a success with a body, an empty result, or an error.
 */
sealed class ApiResponse<T : ApiResponseBody> {
    companion object {
        /**
         * The throwable's text becomes the message, while code and success stay null.
         */
        fun <T : ApiResponseBody> create(error: Throwable) =
            ApiErrorResponse<T>(serverMessage = error.toString() ?: "unknown error")

        fun <T : ApiResponseBody> create(response: n0_2<T>): ApiResponse<T> {
            val rawResponse: l0_2 = response.a
            return if (rawResponse.h()) {
                val body = response.b
                // A 204 in f gives an empty result even when a body was decoded.
                if (body != null && rawResponse.f != 204) {
                    // Only an explicit false counts as failure, so a null success still gives a
                    // success result.
                    if(body.success == false) {

                        ApiErrorResponse(
                            body.serverMessage,
                            body.code,
                            body.success,
                            rawResponse.b.a.i,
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
                ApiErrorResponse(serverMessage = response.c?.string())
            }
        }
    }
}
