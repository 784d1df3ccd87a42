/*
 * Identifies, by string id, the single message that a removal request targets.
 */
package com.melvolio.app.social.domain.chat.conversation

data class RemoveMessageParameters(
    val message_id: String
)
