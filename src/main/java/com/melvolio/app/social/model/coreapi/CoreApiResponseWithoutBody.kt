/*
 * Holds a Gson-parsed reply carrying only flag, type and code, with no data payload.
 */
package com.melvolio.app.social.model.coreapi

import com.google.gson.annotations.SerializedName

open class CoreApiResponseWithoutBody(
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("code")
    val code: Int? = null
)
