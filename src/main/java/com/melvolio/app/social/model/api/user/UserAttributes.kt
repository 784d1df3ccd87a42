package com.melvolio.app.social.model.api.user

import json.JsonField

/**
 * No defaults, unlike UpdateUserInfo, so every argument must be passed, though each may be null.
 * Birth date and time stay raw strings here.
 */
data class UserAttributes(
    @field:JsonField("birth_chart")
    val birth_chart: String?,

    @field:JsonField("birth_date")
    val birth_date: String?,

    @field:JsonField("birth_location")
    val birth_location: String?,

    @field:JsonField("birth_time")
    val birth_time: String?,

    @field:JsonField("fortune_stats")
    val fortune_stats: FortuneStats?,

    @field:JsonField("gender")
    val gender: Int?,

    @field:JsonField("horoscope_ascendant")
    val horoscope_ascendant: Int?,

    @field:JsonField("horoscope_moon")
    val horoscope_moon: Int?,

    @field:JsonField("horoscope_sun")
    val horoscope_sun: Int?,

    @field:JsonField("job")
    val job: Int?,

    @field:JsonField("relationship")
    val relationship: Int?
) {
    /**
     * Each of the three values may be null on its own, independent of the others.
     */
    data class FortuneStats(
        @field:JsonField("coffee")
        val coffee: Int?,

        @field:JsonField("clairvoyance")
        val clairvoyance: Int?,

        @field:JsonField("tarot")
        val tarot: Int?
    )

}
