package com.melvolio.app.model.api

import kg.c_2

/**
 * Every field is nullable, so an element may lack its url or link.
 */
data class SliderElement(
    val name: String?,
    val type: String?,
    val url: String?,
    val link: String?,
    @c_2("event_name")
    val eventName: String?,
    @c_2("created_at")
    val createdAt: String?
)
