package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody

import com.google.gson.annotations.SerializedName

/**
 * Answer of saving a gallery photo or deleting one: the gallery entries the server holds after it.
 */
data class GalleryResponse(
    @SerializedName("result") val result: GalleryResultResponse? = null,
) : SocialApiResponseBody() {
    override fun getCode(): Int = result?.code ?: 0

    override fun getMessage(): String = result?.message ?: ""

    override fun getStatus(): Boolean = result?.status ?: false

    override fun checkResultNull(): Boolean = result == null
}
