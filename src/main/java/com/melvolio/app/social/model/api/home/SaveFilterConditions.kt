package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * Only gender is mutable, so it can change after the horoscope lists are fixed.
 */
data class SaveFilterConditions(
    @c_2("gender") var gender: Int? = null,
    @c_2("horoscope_ascendant") val horoscopeAscendant: List<Int>? = null,
    @c_2("horoscope_moon") val horoscopeMoon: List<Int>? = null,
    @c_2("horoscope_sun") val horoscopeSun: List<Int>? = null
)
