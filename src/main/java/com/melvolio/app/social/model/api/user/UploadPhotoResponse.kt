/*
 * Wraps the photo upload result so SocialApiResponseBody callers read code, message and status
 * without null checks of their own.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class UploadPhotoResponse(
    @field:SerializedName("result")
    val result: UploadPhotoDataResponse? = null
): SocialApiResponseBody() {

    override fun checkResultNull(): Boolean {
        return result == null
    }

    /**
     * A missing result or field falls back to 0 here, to an empty message and to a false status.
     */
    override fun getCode(): Int {
        return result?.code ?: 0
    }

    override fun getMessage(): String {
        return result?.message ?: ""
    }

    override fun getStatus(): Boolean {
        return result?.status ?: false
    }
}
