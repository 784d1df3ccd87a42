package com.melvolio.app.data.api

import mo.l0_2
import mo.u_2
import rm.i_2
import vt.n0_2

sealed class CoreApiResponse<T : CoreApiResponseBody> {
    companion object {
        // Pair of (missing device info, soft update) flags taken from the response headers
        private fun setHeader(headers: u_2) = run {
            // Only the header's presence counts, so any value, even an empty one, gives true.
            val missingDeviceInfo = headers.a("missing_device_info") != null
            val softUpdate = headers.a("soft_update") != null
            i_2(
                missingDeviceInfo, softUpdate
            )
        }

        /**
         * The throwable's text goes into flag, and message stays null.
         */
        fun <T : CoreApiResponseBody> create(error: Throwable) =
            CoreApiErrorResponse<T>(flag = error.toString())

        fun <T : CoreApiResponseBody> create(response: n0_2<T>): CoreApiResponse<T> {
            val rawResponse: l0_2 = response.a
            return if (rawResponse.h()) {
                val headers = rawResponse.h_2
                val body = response.b
                val headerFlags = setHeader(headers)
                val missingDeviceInfo = headerFlags.b as Boolean
                val softUpdate = headerFlags.c as Boolean
                // Header values replace whatever the body carried, so a missing header resets a
                // flag to false. This runs before the 204 check, so every returned body has them.
                body?.missingDeviceInfo = missingDeviceInfo
                body?.softUpdate = softUpdate
                if (body != null && rawResponse.f != 204) {
                    // Only a flag equal to the ERROR type's flag means failure; any other flag or
                    // null succeeds.
                    if (body.flag == CoreResponseTypes.ERROR.flag) {
                        CoreApiErrorResponse(
                            body.flag,
                            body.type,
                            body.code,
                            body.message,
                            rawResponse.b.a.i,
                            body.missingDeviceInfo,
                            body.softUpdate
                        )
                    } else {
                        CoreApiSuccessResponse(body = body)
                    }
                } else {
                    CoreApiEmptyResponse()
                }
            } else {
                // With an absent or unreadable error body, all four fields are null. requestUrl
                // stays unset and both flags stay false.
                val errorBody = parserErrorBody(response.c?.string())
                CoreApiErrorResponse(errorBody?.flag, errorBody?.type, errorBody?.code, errorBody?.message)
            }
        }
    }
}
