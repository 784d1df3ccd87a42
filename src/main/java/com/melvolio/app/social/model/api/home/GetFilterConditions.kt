/*
 * Gson-mapped filter conditions: a nullable integer gender plus integer-code lists for sun, moon
 * and ascendant signs.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

/**
 * gender is the only var, so it can be changed after parsing.
 */
data class GetFilterConditions(
    @SerializedName("gender")
    var gender: Int? = null,
    @SerializedName("horoscope_ascendant")
    val horoscopeAscendant: List<Int>? = null,
    @SerializedName("horoscope_moon")
    val horoscopeMoon: List<Int>? = null,
    @SerializedName("horoscope_sun")
    val horoscopeSun: List<Int>? = null
)
