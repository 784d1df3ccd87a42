/*
 * Target room or recipient user plus message text, with every field nullable.
 */
package com.melvolio.app.social.domain.chat.conversation

data class SendMessageParameters(
    val roomId: Int?,
    val recipientUserId: Int?,
    val content: String?
)
