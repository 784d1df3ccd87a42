/*
 * Carries the room id that AcceptConversationUseCase forwards to the repository.
 */
package com.melvolio.app.social.domain.chat.room

data class AcceptConversationParameters(
    val roomId: Int
)
