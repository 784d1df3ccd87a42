/*
 * Nullable integer notification settings, passed in this order to setUserNotification.
 */
package com.melvolio.app.domain.user

data class SetUserNotification(
    var notification: Int?,
    var general_notification: Int?,
    var fortune_notification: Int?,
    var credit_notification: Int?,
    var notification_sound: Int?,
)
