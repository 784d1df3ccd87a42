/*
 * Wraps the object found under "result" and exposes its code, message and status through the
 * SocialApiResponseBody base type.
 */
package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class SaveUserFilterResponse(
    @SerializedName("result")
    val result: SaveUserFilterDataResponse? = null,
) : SocialApiResponseBody() {
    /**
     * When the result or one of its fields is missing, these getters fall back to 0, empty text or
     * false instead of null.
     */
    override fun getCode(): Int = result?.code ?: 0

    override fun getMessage(): String = result?.message ?: ""

    override fun getStatus(): Boolean = result?.status ?: false

    /**
     * Tells a wholly absent result apart from one whose fields are merely null, which the fallback
     * getters cannot show.
     */
    override fun checkResultNull(): Boolean = result == null
}
