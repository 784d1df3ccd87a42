package com.melvolio.app.social.model.api.home

import json.JsonField

/**
 * gender is a var and can be changed after parsing; each list may be null.
 */
data class GetFilterConditions(
    @JsonField("gender")
    var gender: Int? = null,
    @JsonField("horoscope_ascendant")
    val horoscopeAscendant: List<Int>? = null,
    @JsonField("horoscope_moon")
    val horoscopeMoon: List<Int>? = null,
    @JsonField("horoscope_sun")
    val horoscopeSun: List<Int>? = null
)
