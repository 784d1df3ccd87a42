package com.melvolio.app.model.api

/**
 * Data class that holds the result of a daily moon request: the response data or an error message.
 */
data class DailyMoonState(
    val data: DailyMoonResponse? = null,
    val error: String? = ""
)
