package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

/**
 * Body of ordering the gallery: the filled slots in their new order.
 */
data class Images(
    @SerializedName("images") val images: List<SocialGalleryObject>,
)
