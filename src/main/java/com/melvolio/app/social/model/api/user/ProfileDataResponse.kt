package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * All fields are nullable; ProfileResponse maps nulls to 0, empty string and false.
 */
data class ProfileDataResponse(
    @c_2("code") val code: Int? = null,
    @c_2("message") val message: String? = null,
    @c_2("status") val status: Boolean? = null,
    @c_2("data") val data: SocialProfile? = null,
)
