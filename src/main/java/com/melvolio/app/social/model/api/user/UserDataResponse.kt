package com.melvolio.app.social.model.api.user

import json.JsonName

/**
 * Inner payload of the user response. Every field defaults to null, so a body missing any key
 * still builds.
 */
data class UserDataResponse(
    @JsonName("code")
    val code: Int? = null,
    @JsonName("message")
    val message: String? = null,
    @JsonName("status")
    val status: Boolean? = null,
    @JsonName("data")
    val data: SocialUser? = null
)
