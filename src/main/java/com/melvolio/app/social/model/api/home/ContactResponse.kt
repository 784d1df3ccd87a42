/*
 * Exposes the contact result's code, message and status to the shared response base type through
 * its overrides.
 */
package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class ContactResponse(
    @SerializedName("result")
    val result: ContactDataResponse? = null
) : SocialApiResponseBody() {

    override fun checkResultNull(): Boolean {
        return result == null
    }

    /**
     * A missing result or code reads as 0; message and status likewise fall back to empty and
     * false.
     */
    override fun getCode(): Int = result?.code ?: 0

    override fun getMessage(): String = result?.message ?: ""

    override fun getStatus(): Boolean = result?.status ?: false
}
