/*
 * Carries profile attributes for an update: integer codes for gender, job, relationship and the
 * sun, moon and ascendant signs, birth details as strings, a nested FortuneStats object and
 * coordinates.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.model.api.FortuneStats
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can set only some; Gson uses the annotated keys, which
 * drop the _id suffix on horoscope properties.
 */
data class UpdateUserAttributes(
    @field:SerializedName("gender")
    val gender: Int? = null,
    @field:SerializedName("job")
    val job: Int? = null,
    @field:SerializedName("relationship")
    val relationship: Int? = null,
    @field:SerializedName("horoscope_sun")
    val horoscope_sun_id: Int? = null,
    @field:SerializedName("horoscope_moon")
    val horoscope_moon_id: Int? = null,
    @field:SerializedName("horoscope_ascendant")
    val horoscope_ascendant_id: Int? = null,
    @field:SerializedName("birth_date")
    val birth_date: String? = null,
    @field:SerializedName("birth_time")
    val birth_time: String? = null,
    @field:SerializedName("birth_chart")
    val birth_chart: String? = null,
    @field:SerializedName("birth_location")
    val birth_location: String? = null,
    @field:SerializedName("fortune_stats")
    val fortune_stats: FortuneStats? = null,
    @field:SerializedName("latitude")
    val latitude: Double? = null,
    @field:SerializedName("longitude")
    val longitude: Double? = null
)
