/*
 * Sorts core API Retrofit responses and thrown errors into success, empty or error results. On a
 * 2xx reply, two response headers are first written into the body's flags. Only then is the body
 * checked: a body with the error flag becomes an error result, and a missing body or a 204 becomes
 * the empty result. A non-2xx reply is rebuilt from its parsed error body.
 */
package com.melvolio.app.data.api

import okhttp3.Headers
import retrofit2.Response

sealed class CoreApiResponse<T : CoreApiResponseBody> {
    companion object {
        // Pair of (missing device info, soft update) flags taken from the response headers
        private fun setHeader(headers: Headers) = run {
            // Only the header's presence counts, so "soft_update: false" still gives true.
            val missingDeviceInfo = headers["missing_device_info"] != null
            val softUpdate = headers["soft_update"] != null
            Pair(
                missingDeviceInfo, softUpdate
            )
        }

        fun <T : CoreApiResponseBody> create(error: Throwable) =
            CoreApiErrorResponse<T>(flag = error.toString())

        fun <T : CoreApiResponseBody> create(response: Response<T>): CoreApiResponse<T> {
            val rawResponse: okhttp3.Response = response.raw()
            return if (rawResponse.isSuccessful) {
                val headers = rawResponse.headers
                val body = response.body()
                val headerFlags = setHeader(headers)
                val missingDeviceInfo = headerFlags.first
                val softUpdate = headerFlags.second
                // These lines overwrite whatever the JSON held: an absent header sets false even
                // if the body said true. This happens before the 204 check, so the body is changed
                // even when the empty result is returned.
                body?.missingDeviceInfo = missingDeviceInfo
                body?.softUpdate = softUpdate
                if (body != null && rawResponse.code != 204) {
                    if (body.flag == CoreResponseTypes.ERROR.flag) {
                        CoreApiErrorResponse(
                            body.flag,
                            body.type,
                            body.code,
                            body.message,
                            rawResponse.request.url.toString(),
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
                // Keeps only flag, type, code and message, so the URL stays null and both header
                // flags stay false.
                val errorBody = CoreApiResponseKt.parserErrorBody(response.errorBody()?.string())
                CoreApiErrorResponse(errorBody?.flag, errorBody?.type, errorBody?.code, errorBody?.message)
            }
        }
    }
}
