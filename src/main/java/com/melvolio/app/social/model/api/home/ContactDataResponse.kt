/*
 * Inner result object of a contact response: code, message and status, plus a list whose contact
 * entries may be null.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class ContactDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: List<Contact?>? = null
)
