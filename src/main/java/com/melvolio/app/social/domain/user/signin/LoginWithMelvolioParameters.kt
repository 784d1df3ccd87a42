package com.melvolio.app.social.domain.user.signin

/**
 * All four may be null and go unchanged to loginWithMelvolio, in this order.
 */
data class LoginWithMelvolioParameters (
        val social_email: String?,
        val melvolio_auth_token: String?,
        val melvolio_user_id: String?,
        val melvolio_device_id: String?
)
