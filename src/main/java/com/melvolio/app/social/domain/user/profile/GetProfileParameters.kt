/*
 * Carries a possibly null user id that is handed directly to the profile lookup.
 */
package com.melvolio.app.social.domain.user.profile

data class GetProfileParameters(
        val user_id: Int?
)
