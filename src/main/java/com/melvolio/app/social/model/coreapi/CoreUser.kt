/*
 * Models the user record Gson reads from a reply's data key; every field defaults to null, so any
 * absent key leaves it null.
 */
package com.melvolio.app.social.model.coreapi

import com.google.gson.annotations.SerializedName

/**
 * Equality and copy span all fourteen fields; birthdate and birthtime stay unparsed strings, while
 * birth location, gender, job, relationship and zodiac signs come as integer ids.
 */
data class CoreUser(
    @SerializedName("birthLocationId")
    val birthLocationId: Int? = null,
    @SerializedName("birthLocationName")
    val birthLocationName: String? = null,
    @SerializedName("birthdate")
    val birthdate: String? = null,
    @SerializedName("birthtime")
    val birthtime: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("fortuneStats")
    val fortuneStats: FortuneStats? = null,
    @SerializedName("genderId")
    val genderId: Int? = null,
    @SerializedName("jobId")
    val jobId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("relationshipId")
    val relationshipId: Int? = null,
    @SerializedName("surname")
    val surname: String? = null,
    @SerializedName("zodiacAscendantId")
    val zodiacAscendantId: Int? = null,
    @SerializedName("zodiacMoonId")
    val zodiacMoonId: Int? = null,
    @SerializedName("zodiacSunId")
    val zodiacSunId: Int? = null
) {
    /**
     * Parsed from the fortuneStats object; each count stays null when its key is absent.
     */
    data class FortuneStats(
        @SerializedName("clairvoyance")
        val clairvoyance: Int? = null,
        @SerializedName("coffee")
        val coffee: Int? = null,
        @SerializedName("tarot")
        val tarot: Int? = null
    )
}
