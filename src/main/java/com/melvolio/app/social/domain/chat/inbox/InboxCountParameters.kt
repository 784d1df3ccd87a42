package com.melvolio.app.social.domain.chat.inbox

/**
 * isAccepted picks whose rooms are counted: the inbox's (true) or the message requests' (false).
 */
data class InboxCountParameters(
    val isAccepted: Boolean
)
