package com.melvolio.app.data.api

import kg.c_2

/**
 * The two flags are var because CoreApiResponse.create overwrites them from the headers.
 */
open class CoreApiResponseBody(
    @c_2("flag") val flag: String? = null,
    @c_2("type") val type: String? = null,
    @c_2("code") val code: Int? = null,
    @c_2("message") val message: String? = null,
    @c_2("missingDeviceInfo") var missingDeviceInfo: Boolean? = false,
    @c_2("softUpdate") var softUpdate: Boolean? = false,

    )
