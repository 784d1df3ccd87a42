/*
 * Holds a Gson-parsed reply whose flag, type and code come with a user object under the data key.
 */
package com.melvolio.app.social.model.coreapi

import com.google.gson.annotations.SerializedName

open class CoreApiResponseBody(
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: CoreUser? = null
)
