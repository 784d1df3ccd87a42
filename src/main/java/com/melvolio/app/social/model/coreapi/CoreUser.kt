package com.melvolio.app.social.model.coreapi

import kg.c_2

/**
 * Every field is nullable and defaults to null. Birthdate and birthtime stay raw strings and are
 * never parsed or validated here.
 */
data class CoreUser(
    @c_2("birthLocationId")
    val birthLocationId: Int? = null,
    @c_2("birthLocationName")
    val birthLocationName: String? = null,
    @c_2("birthdate")
    val birthdate: String? = null,
    @c_2("birthtime")
    val birthtime: String? = null,
    @c_2("email")
    val email: String? = null,
    @c_2("fortuneStats")
    val fortuneStats: FortuneStats? = null,
    @c_2("genderId")
    val genderId: Int? = null,
    @c_2("jobId")
    val jobId: Int? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("relationshipId")
    val relationshipId: Int? = null,
    @c_2("surname")
    val surname: String? = null,
    @c_2("zodiacAscendantId")
    val zodiacAscendantId: Int? = null,
    @c_2("zodiacMoonId")
    val zodiacMoonId: Int? = null,
    @c_2("zodiacSunId")
    val zodiacSunId: Int? = null
) {
    /**
     * A null count means the value was not provided, which differs from a count of zero.
     */
    data class FortuneStats(
        @c_2("clairvoyance")
        val clairvoyance: Int? = null,
        @c_2("coffee")
        val coffee: Int? = null,
        @c_2("tarot")
        val tarot: Int? = null
    )
}
