/*
 * Pairs a date and text with moon details read from JSON key moon_data.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class DailyMoonData(

    val date: String?,

    @field:SerializedName("moon_data")
    val moonData: MoonData?,

    val text: String?
)
