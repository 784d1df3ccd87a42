package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * All fields may be null; UpdateResponse maps missing values to fixed defaults.
 */
data class UpdateDataResponse(
    @field:c_2("code")
    val code: Int? = null,
    @field:c_2("message")
    val message: String? = null,
    @field:c_2("status")
    val status: Boolean? = null,
    @field:c_2("data")
    val data: SocialUser? = null
)
