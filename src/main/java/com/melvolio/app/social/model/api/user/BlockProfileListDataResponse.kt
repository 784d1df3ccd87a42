/*
 * Holds the code, message, status and list of blocked-profile entries that
 * BlockProfileListResponse reads from its "result" object.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class BlockProfileListDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: List<BlockedProfiles>? = null,
)
