/*
 * Parcelable holder of sun, ascendant and moon signs with their translation.
 */
package com.melvolio.app.model.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps JSON keys sun, ascendant and moon onto these differently named fields.
 */
@Parcelize
data class ZodiacSigns(
    @SerializedName("sun")
    var zodiacSign: String,
    @SerializedName("ascendant")
    var ascSing: String,
    @SerializedName("moon")
    var moonSign: String,
    var translation: Signs
): Parcelable
