/*
 * Carries the room identifier for marking a room's messages read.
 */
package com.melvolio.app.social.domain.chat.conversation

data class SetMessageReadParameters(val room_id: Int)
