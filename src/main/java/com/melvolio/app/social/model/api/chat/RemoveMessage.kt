package com.melvolio.app.social.model.api.chat

import kg.c_2

/**
 * Model for remove message in chat room section in social app.
 *
 * @property messageId The message ID of the message.
 */
data class RemoveMessage(
    @c_2("message_id")
    val messageId: String? = null
)
