package com.melvolio.app.data.api

import kg.c_2

/**
 * Both flags default to false when not passed, as on the unsuccessful-call path.
 */
data class CoreApiErrorResponse<T : CoreApiResponseBody>(
    @c_2("flag") val flag: String? = null,
    @c_2("type") val type: String? = null,
    @c_2("code") val code: Int? = null,
    @c_2("message") val message: String? = null,
    var requestUrl: String? = null,
    @c_2("missingDeviceInfo") val missingDeviceInfo: Boolean? = false,
    @c_2("softUpdate") var softUpdate: Boolean? = false,
) : CoreApiResponse<T>()
