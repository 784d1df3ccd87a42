package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * status is a String here, not the Boolean the response wrappers use.
 */
data class SocialGalleryObject(
    @c_2("id") val id: String? = null,
    @c_2("status") val status: String? = null,
)
