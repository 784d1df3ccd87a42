/*
 * Holds the code, message, status flag and list of people inside the home API result.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class PeopleDataResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val data: List<People>? = null
)
