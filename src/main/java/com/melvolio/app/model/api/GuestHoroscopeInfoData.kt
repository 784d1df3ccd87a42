/*
 * Guest horoscope payload, where birthChart is read from the JSON key birth_chart.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class GuestHoroscopeInfoData(
    var signs: GuestSignData?,
    @field:SerializedName("birth_chart")
    var birthChart: String?,
)
