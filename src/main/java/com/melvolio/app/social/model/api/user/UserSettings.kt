package com.melvolio.app.social.model.api.user

import json.JsonName

/**
 * All flags are mutable and default to false, so a missing key reads as off: nothing hidden, no
 * message sound, no reading stats.
 */
data class UserSettings (
    @JsonName("hide_age_everyone")
    var hideAgeEveryone: Boolean = false,
    @JsonName("hide_gender_everyone")
    var hideGenderEveryone: Boolean = false,
    @JsonName("hide_social_everyone")
    var hideSocialEveryone: Boolean = false,
    @JsonName("hide_social_friend")
    var hideSocialFriend: Boolean = false,
    @JsonName("hide_push_notification")
    var hidePushNotification: Boolean = false,
    @JsonName("hide_message_request_push_notification")
    var hideMessageRequestPushNotification: Boolean = false,
    @JsonName("message_sound")
    var messageSound: Boolean = false,
    @JsonName("show_reading_stats")
    var showReadingStats : Boolean = false
)
