package com.melvolio.app.social.data.api

import vt.n0_2

sealed class SocialApiResponse<T : SocialApiResponseBody> {

    companion object {
        fun <T : SocialApiResponseBody> create(response: n0_2<T>): SocialApiResponse<T> {
            return if (response.a.h()) {
                val body = response.b
                // An empty-result body is checked before status, so it yields an empty response
                // even when status is false.
                if (body != null && body.checkResultNull()) {
                    SocialApiEmptyResponse()
                } else if (body != null && !body.status) {
                    SocialApiErrorResponse(
                        body.message, body.code, body.status
                    )
                } else {
                    // A null body also ends up here.
                    SocialApiSuccessResponse(body as T)
                }

            } else {
                val msg = response.c?.string()
                // Throws if no error body is present.
                SocialApiErrorResponse(msg!!)
            }
        }

        fun <T : SocialApiResponseBody> create(error: Throwable): SocialApiErrorResponse<T> {
            return SocialApiErrorResponse(error.toString() ?: "unknown error")
        }

    }

}
