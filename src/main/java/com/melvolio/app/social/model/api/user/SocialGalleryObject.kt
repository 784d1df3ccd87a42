/*
 * Gallery entry with a string id and a string status, both nullable.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class SocialGalleryObject(
    @SerializedName("id") val id: String? = null,
    @SerializedName("status") val status: String? = null,
)
