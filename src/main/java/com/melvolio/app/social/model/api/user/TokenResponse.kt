package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * Same shape as RegisterTokenResponse: one non-null userApiKey with no default.
 */
data class TokenResponse(
    @c_2("token") val userApiKey: String,
)
