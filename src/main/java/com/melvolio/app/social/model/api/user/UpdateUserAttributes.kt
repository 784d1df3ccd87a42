package com.melvolio.app.social.model.api.user

import com.melvolio.app.model.api.FortuneStats
import kg.c_2

/**
 * Every field defaults to null, so a caller sets only what changes. Birth date, time, chart and
 * location are plain strings, and the horoscope values are integer ids.
 */
data class UpdateUserAttributes(
    @field:c_2("gender")
    val gender: Int? = null,
    @field:c_2("job")
    val job: Int? = null,
    @field:c_2("relationship")
    val relationship: Int? = null,
    @field:c_2("horoscope_sun")
    val horoscope_sun_id: Int? = null,
    @field:c_2("horoscope_moon")
    val horoscope_moon_id: Int? = null,
    @field:c_2("horoscope_ascendant")
    val horoscope_ascendant_id: Int? = null,
    @field:c_2("birth_date")
    val birth_date: String? = null,
    @field:c_2("birth_time")
    val birth_time: String? = null,
    @field:c_2("birth_chart")
    val birth_chart: String? = null,
    @field:c_2("birth_location")
    val birth_location: String? = null,
    @field:c_2("fortune_stats")
    val fortune_stats: FortuneStats? = null,
    @field:c_2("latitude")
    val latitude: Double? = null,
    @field:c_2("longitude")
    val longitude: Double? = null
)
