package com.melvolio.app.social.domain.user.settings

/**
 * Every flag is nullable and is passed to the repository unchanged.
 */
data class SaveSettingsParameters(
    val hide_age_everyone: Boolean?,
    val hide_gender_everyone: Boolean?,
    val hide_social_friend: Boolean?,
    val hide_social_everyone: Boolean?,
    val show_reading_stats: Boolean?,
    val hidePushNotification: Boolean?,
    val hideMessageRequestPushNotification: Boolean?,
)
