/*
 * Core API failure result that mirrors the body's fields and adds the request URL.
 */
package com.melvolio.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only the 2xx path in CoreApiResponse.create fills requestUrl and copies both header flags;
 * elsewhere the flags default to false.
 */
data class CoreApiErrorResponse<T : CoreApiResponseBody>(
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    var requestUrl: String? = null,
    @SerializedName("missingDeviceInfo") val missingDeviceInfo: Boolean? = false,
    @SerializedName("softUpdate") var softUpdate: Boolean? = false,
) : CoreApiResponse<T>()
