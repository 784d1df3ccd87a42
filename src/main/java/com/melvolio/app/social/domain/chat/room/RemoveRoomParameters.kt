/*
 * Carries the id of the room that RemoveRoomUseCase asks the repository to remove.
 */
package com.melvolio.app.social.domain.chat.room

data class RemoveRoomParameters(
    val roomId: Int
)
