package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * Wrapper holding a single profile; profile itself may be null.
 */
data class BlockedProfiles(
    @c_2("profile")
    val profile: BlockedProfile? = null
)
