/*
 * Carries the name and horoscope id for a love match request.
 */
package com.melvolio.app.domain.fortune

data class HoroscopeLoveParameters(
    var name: String,
    var horoscopeId: Int
)
