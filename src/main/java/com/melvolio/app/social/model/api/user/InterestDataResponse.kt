/*
 * Inner result of the interest list. InterestResponse reads code, message and status from it, and
 * data holds the interests.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class InterestDataResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val data: List<Interest>? = null,
)
