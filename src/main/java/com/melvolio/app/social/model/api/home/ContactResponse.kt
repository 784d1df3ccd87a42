package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class ContactResponse(
    @SerializedName("result")
    val result: ContactDataResponse? = null
) : SocialApiResponseBody() {

    /**
     * True when "result" was absent; code then reads 0, message empty, status false.
     */
    override fun checkResultNull(): Boolean {
        return result == null
    }

    override val code: Int
        get() = result?.code ?: 0

    override val message: String
        get() = result?.message ?: ""

    override val status: Boolean
        get() = result?.status ?: false
}
