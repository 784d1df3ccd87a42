package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * location is nullable with a null default, so callers must check it.
 */
data class PhotoLocationResponse(
    @c_2("location") val location: String? = null,
)
