/*
 * Holds the nullable birth details that getGuestHoroscopeInfo forwards to the horoscope view
 * model.
 */
package com.melvolio.app.manager

data class HoroscopeInfoParameters(
    var birthDate: String?,
    var birthTime: String?,
    var birthId: Int?,
    var birthTimeUnknown: Int?
)
