package com.melvolio.app.model.api

import json.JsonFieldName

/**
 * birthChart binds to the "birth_chart" key; both fields may be null.
 */
data class GuestHoroscopeInfoData(
    var signs: GuestSignData?,
    @field:JsonFieldName("birth_chart")
    var birthChart: String?,
)
