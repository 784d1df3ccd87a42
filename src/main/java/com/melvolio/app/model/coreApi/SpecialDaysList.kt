/*
 * Pairs a day number with a type label, both nullable.
 */
package com.melvolio.app.model.coreApi

data class SpecialDaysList(
    var day: Int?,
    var type: String?
)
