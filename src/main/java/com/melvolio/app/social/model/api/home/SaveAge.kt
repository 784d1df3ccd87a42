package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * Both bounds may be null, and nothing here checks that min is at most max.
 */
data class SaveAge(
    @c_2("max") val max: Int? = null,
    @c_2("min") val min: Int? = null
)
