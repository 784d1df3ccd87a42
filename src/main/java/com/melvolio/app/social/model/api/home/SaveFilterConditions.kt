/*
 * Holds filter settings: a gender code, which is the only var field, plus integer code lists for
 * ascendant, moon and sun horoscopes.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class SaveFilterConditions(
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("horoscope_ascendant") val horoscopeAscendant: List<Int>? = null,
    @SerializedName("horoscope_moon") val horoscopeMoon: List<Int>? = null,
    @SerializedName("horoscope_sun") val horoscopeSun: List<Int>? = null
)
