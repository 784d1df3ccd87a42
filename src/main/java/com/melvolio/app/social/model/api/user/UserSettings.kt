/*
 * Gson model of a user's privacy, notification, sound and reading-stats preferences, each a JSON
 * flag keyed in snake_case.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor and a flag missing
 * from the JSON stays false. The properties are var, so an instance can be changed in place.
 */
data class UserSettings (
    @SerializedName("hide_age_everyone")
    var hideAgeEveryone: Boolean = false,
    @SerializedName("hide_gender_everyone")
    var hideGenderEveryone: Boolean = false,
    @SerializedName("hide_social_everyone")
    var hideSocialEveryone: Boolean = false,
    @SerializedName("hide_social_friend")
    var hideSocialFriend: Boolean = false,
    @SerializedName("hide_push_notification")
    var hidePushNotification: Boolean = false,
    @SerializedName("hide_message_request_push_notification")
    var hideMessageRequestPushNotification: Boolean = false,
    @SerializedName("message_sound")
    var messageSound: Boolean = false,
    @SerializedName("show_reading_stats")
    var showReadingStats : Boolean = false
)
