/*
 * Sends message content to a room or recipient through the chat repository and relays the outcome
 * into the result inherited from SocialUseCase.
 */
package com.melvolio.app.social.domain.chat.conversation

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.SendMessageResponse

class SendMessageUseCase(private val chatRepository: DefaultChatRepository) :
    SocialUseCase<SendMessageParameters, SendMessageResponse>() {
    override fun execute(parameters: SendMessageParameters) {
        val source = chatRepository.sendMessage(
            parameters.roomId,
            parameters.recipientUserId,
            parameters.content
        )
        // addSource rejects a source already registered with a different observer, so any existing
        // registration of this source is removed first.
        result.removeSource(source)
        result.addSource(source) {
            when (it) {
                is SocialResult.Success -> {
                    result.postValue(SocialResult.Success(it.response))
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                // Loading is ignored, so observers see only final outcomes.
                SocialResult.Loading -> {}
            }
        }
    }
}
