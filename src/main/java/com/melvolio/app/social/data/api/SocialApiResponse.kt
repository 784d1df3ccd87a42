/*
 * Turns a Retrofit response, or a thrown error, into a success, empty or error result.
 */
package com.melvolio.app.social.data.api

import retrofit2.Response

sealed class SocialApiResponse<T : SocialApiResponseBody> {

    companion object {
        /**
         * The order of checks matters. A body for which checkResultNull is true gives an empty
         * result even when its status is false. Otherwise, a false status gives an error that
         * copies the body's message, code and status, and a missing body gives an empty result.
         */
        fun <T : SocialApiResponseBody> create(response: Response<T>): SocialApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.checkResultNull()) {
                    SocialApiEmptyResponse()
                } else if (body != null && !body.status) {
                    SocialApiErrorResponse(
                        body.message, body.code, body.status
                    )
                } else if (body == null) {
                    SocialApiEmptyResponse()
                } else {
                    // A non-null body with a true status ends up here.
                    SocialApiSuccessResponse(body)
                }

            } else {
                // When the HTTP call fails, the raw error body text becomes the error message.
                val msg = response.errorBody()?.string()
                SocialApiErrorResponse(msg!!)
            }
        }

        fun <T : SocialApiResponseBody> create(error: Throwable): SocialApiErrorResponse<T> {
            return SocialApiErrorResponse(error.toString() ?: "unknown error")
        }

    }

}
