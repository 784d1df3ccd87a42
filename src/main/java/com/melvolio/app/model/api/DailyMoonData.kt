package com.melvolio.app.model.api

import json.JsonName

/**
 * The JsonName annotation binds moonData to the moon_data key.
 */
data class DailyMoonData(

    val date: String?,

    @field:JsonName("moon_data")
    val moonData: MoonData?,

    val text: String?
)
