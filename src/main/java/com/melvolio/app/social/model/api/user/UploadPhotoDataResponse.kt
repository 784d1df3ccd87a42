/*
 * Holds the inner result of a photo upload reply: code, message, status flag and a
 * PhotoLocationResponse under the JSON key data.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class UploadPhotoDataResponse(
    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: Boolean? = null,

    @field:SerializedName("data")
    val data: PhotoLocationResponse? = null
)
