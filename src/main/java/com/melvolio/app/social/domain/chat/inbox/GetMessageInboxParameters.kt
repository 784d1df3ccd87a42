package com.melvolio.app.social.domain.chat.inbox

/**
 * isAccepted picks the inbox (true) or the message requests (false); limit and offset page it.
 */
data class GetMessageInboxParameters(
    val isAccepted: Boolean,
    val limit: Int,
    val offset: Int
)
