package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * distance defaults to null, so an absent value stays null, not zero.
 */
data class SaveFilterLocation(
    @c_2("distance")
    val distance: Int? = null,
)
