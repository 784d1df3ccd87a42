/*
 * Asks the chat repository to remove one message by its id and relays the outcome into the result
 * inherited from SocialUseCase. Execute wires result to the returned source, rewrapping success
 * payloads and passing errors through unchanged.
 */
package com.melvolio.app.social.domain.chat.conversation

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.RemoveMessageResponse

class RemoveMessageUseCase(private val chatRepository: DefaultChatRepository) :
    SocialUseCase<RemoveMessageParameters, RemoveMessageResponse>() {
    override fun execute(parameters: RemoveMessageParameters) {
        val source = chatRepository.removeMessage(
            parameters.message_id
        )
        result.removeSource(source)
        result.addSource(source) {
            when (it) {
                is SocialResult.Success -> {
                    // Posts a new Success around the response instead of reusing the repository's
                    // instance.
                    result.postValue(SocialResult.Success(it.response))
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                // Loading is ignored.
                SocialResult.Loading -> {}
            }
        }
    }
}
