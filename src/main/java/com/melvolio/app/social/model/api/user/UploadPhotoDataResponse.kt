package com.melvolio.app.social.model.api.user

import json.JsonField

/**
 * Payload under UploadPhotoResponse.result. Any member may come back null.
 */
data class UploadPhotoDataResponse(
    @field:JsonField("code")
    val code: Int? = null,

    @field:JsonField("message")
    val message: String? = null,

    @field:JsonField("status")
    val status: Boolean? = null,

    @field:JsonField("data")
    val data: PhotoLocationResponse? = null
)
