package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * Every field may be null, so a missing data list stays null rather than empty.
 */
data class PeopleDataResponse(
    @c_2("code") val code: Int? = null,
    @c_2("message") val message: String? = null,
    @c_2("status") val status: Boolean? = null,
    @c_2("data") val data: List<People>? = null
)
