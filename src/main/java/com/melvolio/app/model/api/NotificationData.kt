/*
 * Wraps one nullable NotificationList in a field also named notification.
 */
package com.melvolio.app.model.api

data class NotificationData(
    var notification: NotificationList?
)
