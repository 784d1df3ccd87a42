/*
 * Holds nullable per-field entries for horoscope inputs, as text or integer codes.
 */
package com.melvolio.app.model.api

data class HoroscopeError(
    var name: String?,
    var birthdate: String?,
    var gender: Int?,
    var job: Int?,
    var relationship: Int?,
    var birth_chart: String?
)
