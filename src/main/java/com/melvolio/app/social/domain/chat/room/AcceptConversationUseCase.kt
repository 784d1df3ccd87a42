/*
 * Accepts a conversation by requesting a result source from the room repository for the given room
 * id and relaying its emissions into the inherited result. Success is rewrapped with the same
 * response and Error is passed through unchanged.
 */
package com.melvolio.app.social.domain.chat.room

import com.melvolio.app.social.data.repository.chat.DefaultRoomRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class AcceptConversationUseCase(
    private val roomRepository: DefaultRoomRepository
) : SocialUseCase<AcceptConversationParameters, PlainResponse>() {

    override fun execute(parameters: AcceptConversationParameters) {
        val source = roomRepository.acceptConversation(parameters.roomId)

        // Detaching first keeps the same source from being attached twice.
        result.removeSource(source)
        result.addSource(source) { socialResult ->
            when (socialResult) {
                is SocialResult.Success -> {
                    result.postValue(SocialResult.Success(socialResult.response))
                }
                is SocialResult.Error -> {
                    result.postValue(socialResult)
                }
                // Loading is ignored, so result keeps its previous value until a final outcome
                // arrives.
                SocialResult.Loading -> {

                }
            }
        }
    }
}
