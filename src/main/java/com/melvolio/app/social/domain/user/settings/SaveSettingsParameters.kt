package com.melvolio.app.social.domain.user.settings

/**
 * Every flag is nullable and is passed to the repository unchanged; the settings screen leaves
 * the profile's three out (null).
 */
data class SaveSettingsParameters(
    val hide_age_everyone: Boolean? = null,
    val hide_gender_everyone: Boolean? = null,
    val hide_social_friend: Boolean?,
    val hide_social_everyone: Boolean?,
    val show_reading_stats: Boolean? = null,
    val hidePushNotification: Boolean?,
    val hideMessageRequestPushNotification: Boolean?,
)
