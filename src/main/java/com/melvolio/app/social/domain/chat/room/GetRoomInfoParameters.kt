/*
 * Holds the possibly null recipient id that is passed straight to the repository.
 */
package com.melvolio.app.social.domain.chat.room

data class GetRoomInfoParameters(
    val recipientUserId: Int?
)
