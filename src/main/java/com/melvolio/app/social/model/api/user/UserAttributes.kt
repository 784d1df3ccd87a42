/*
 * Maps a user's birth and horoscope attributes from JSON. Birth chart, date, location and time
 * arrive as strings, while gender, job, relationship and the three horoscope fields arrive as Int
 * values.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin code must pass each one, null included.
 */
data class UserAttributes(
    @field:SerializedName("birth_chart")
    val birth_chart: String?,

    @field:SerializedName("birth_date")
    val birth_date: String?,

    @field:SerializedName("birth_location")
    val birth_location: String?,

    @field:SerializedName("birth_time")
    val birth_time: String?,

    @field:SerializedName("fortune_stats")
    val fortune_stats: FortuneStats?,

    @field:SerializedName("gender")
    val gender: Int?,

    @field:SerializedName("horoscope_ascendant")
    val horoscope_ascendant: Int?,

    @field:SerializedName("horoscope_moon")
    val horoscope_moon: Int?,

    @field:SerializedName("horoscope_sun")
    val horoscope_sun: Int?,

    @field:SerializedName("job")
    val job: Int?,

    @field:SerializedName("relationship")
    val relationship: Int?
) {
    /**
     * Nested type, referenced as UserAttributes.FortuneStats, holding one nullable Int each for
     * coffee, clairvoyance and tarot.
     */
    data class FortuneStats(
        @field:SerializedName("coffee")
        val coffee: Int?,

        @field:SerializedName("clairvoyance")
        val clairvoyance: Int?,

        @field:SerializedName("tarot")
        val tarot: Int?
    )

}
