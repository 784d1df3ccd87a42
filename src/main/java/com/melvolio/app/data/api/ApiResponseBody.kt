/*
 * Base JSON body that every ApiResponse payload extends; Gson maps "message" and "code" onto these
 * fields.
 */
package com.melvolio.app.data.api

import com.google.gson.annotations.SerializedName

open class ApiResponseBody(
    val success: Boolean? = null,
    val error: Boolean? = null,
    @SerializedName("message")
    var serverMessage: String? = null,
    @SerializedName("code")
    var code: Int? = null

)
