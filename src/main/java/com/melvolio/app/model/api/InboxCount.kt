/*
 * Holds the number of unread inbox items as a plain integer.
 */
package com.melvolio.app.model.api

data class InboxCount(
    var unreadCount: Int
)
