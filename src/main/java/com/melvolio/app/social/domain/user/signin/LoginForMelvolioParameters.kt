package com.melvolio.app.social.domain.user.signin

/**
 * Every field may be null and is passed unchanged to loginForMelvolio.
 */
data class LoginForMelvolioParameters(
        val melvolioAuthToken: String?,
        val melvolioUserId: String?,
        val melvolioDeviceId: String?
)
