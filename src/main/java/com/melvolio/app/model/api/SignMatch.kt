package com.melvolio.app.model.api

/**
 * Every field is nullable, so callers must handle absent values, including percentage.
 */
data class SignMatch(
    var title: String?,
    var percentage: Int?,
    var friendship: String?,
    var text: String?,
    var label: String?
)
