/*
 * Inner result of the gallery answer. GalleryResponse reads code, message and status from it, and
 * data lists the entries.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class GalleryResultResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val data: List<SocialGallery>? = null,
) {
    /**
     * One gallery entry. Here status is read as an Int, while SocialUser's gallery entries read it
     * as a String.
     */
    data class SocialGallery(
        @SerializedName("image_id") val imageId: String? = null,
        @SerializedName("image_location") val imageLocation: String? = null,
        @SerializedName("status") val status: Int? = null,
    )
}
