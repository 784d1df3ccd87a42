/*
 * Holds a read-only title and image string, either of which may be null.
 */
package com.melvolio.app.model.api

data class MoonData(
    val title: String?,
    val image: String?
)
