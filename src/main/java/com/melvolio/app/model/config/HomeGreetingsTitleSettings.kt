package com.melvolio.app.model.config

/**
 * Config object for home page greetings
 */
data class HomeGreetingsTitleSettings constructor(
    var frequency: Int?,
    var isSpecialDayGreetingEnabled: Boolean
)
