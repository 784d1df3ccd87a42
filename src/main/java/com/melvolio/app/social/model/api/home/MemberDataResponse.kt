/*
 * Carries the code, message and status of a member reply, with the member itself as a CardMember
 * under data.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class MemberDataResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("data")
    val data: CardMember? = null
)
