/*
 * Holds four nullable on/off notification flags and a nullable integer sound setting.
 */
package com.melvolio.app.model.api

data class NotificationList(
    var notification: Boolean?,
    var generalNotification: Boolean?,
    var fortuneNotification: Boolean?,
    var creditNotification: Boolean?,
    var notificationSound: Int?
)
