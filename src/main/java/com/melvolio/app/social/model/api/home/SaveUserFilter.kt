package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * Every part of the filter is optional and defaults to null.
 */
data class SaveUserFilter(
    @c_2("conditions")
    val conditions: SaveFilterConditions? = null,
    @c_2("location")
    val location: SaveFilterLocation? = null,
    @c_2("range")
    val range: SaveFilterRange? = null,
    @c_2("wildcard")
    val wildcard: SaveAvatar? = null,
    @c_2("interests")
    val interests: List<Int>? = null,
)
