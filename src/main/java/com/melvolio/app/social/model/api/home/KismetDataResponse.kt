/*
 * Gson envelope with code, message and status whose "data" holds a list of KismetData entries, or
 * null.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class KismetDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: List<KismetData>? = null
)
