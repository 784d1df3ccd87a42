/*
 * Base JSON body for core API payloads; the two flags are vars because header values replace them
 * after parsing.
 */
package com.melvolio.app.data.api

import com.google.gson.annotations.SerializedName

open class CoreApiResponseBody(
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("missingDeviceInfo") var missingDeviceInfo: Boolean? = false,
    @SerializedName("softUpdate") var softUpdate: Boolean? = false,

    )
