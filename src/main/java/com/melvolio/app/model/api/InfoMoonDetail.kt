/*
 * Holds an optional image string for a moon detail entry.
 */
package com.melvolio.app.model.api

data class InfoMoonDetail(
    var image: String?
)
