package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * age defaults to null, so a range can exist without any age set.
 */
data class SaveFilterRange(
    @c_2("age")
    val age: SaveAge? = null,
)
