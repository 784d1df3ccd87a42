package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * userApiKey is non-null with no default, unlike the nullable fields beside it.
 */
data class RegisterTokenResponse(
    @c_2("token") val userApiKey: String,
)
