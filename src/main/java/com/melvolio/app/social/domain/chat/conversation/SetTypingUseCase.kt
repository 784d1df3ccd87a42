/*
 * Reports typing in a room via the chat repository and relays the result to observers of the
 * inherited result, skipping loading states.
 */
package com.melvolio.app.social.domain.chat.conversation

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class SetTypingUseCase(
    private val chatRepository: DefaultChatRepository
) : SocialUseCase<SetTypingParameters, PlainResponse>(){

    override fun execute(parameters: SetTypingParameters) {
        val source = chatRepository.setTyping(parameters.roomId)
        // Removing before adding keeps the same source from being attached twice.
        result.removeSource(source)
        result.addSource(source) {
            when (it) {
                is SocialResult.Success<PlainResponse> -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                // Loading does nothing here, so result changes only on success or error.
                SocialResult.Loading -> { }
            }
        }
    }
}
