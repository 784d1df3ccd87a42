/*
 * Holds the room identifier for sending a typing signal to that room.
 */
package com.melvolio.app.social.domain.chat.conversation

data class SetTypingParameters(val roomId: Int)
