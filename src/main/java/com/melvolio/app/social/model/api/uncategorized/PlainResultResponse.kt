/*
 * Holds a result's code, message, status and untyped data. Any field is null when its JSON key is
 * absent.
 */
package com.melvolio.app.social.model.api.uncategorized

import com.google.gson.annotations.SerializedName

data class PlainResultResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: Any?
)
