/*
 * Marks a room's messages as read through the chat repository and pipes the response into the
 * inherited result, wrapping success in a fresh Success and passing errors on unchanged.
 */
package com.melvolio.app.social.domain.chat.conversation

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class SetMessageReadUseCase(
    private val chatRepository: DefaultChatRepository
) : SocialUseCase<SetMessageReadParameters, PlainResponse>(){

    override fun execute(parameters: SetMessageReadParameters) {
        // The room_id value is passed straight through with no check here.
        val source = chatRepository.setMessagesRead(parameters.room_id)
        // Removing before adding means a source that is already attached is not observed twice.
        result.removeSource(source)
        result.addSource(source) {
                    when (it) {
                        is SocialResult.Success<PlainResponse> -> result.postValue(SocialResult.Success(it.response))
                        is SocialResult.Error -> result.postValue(it)
                        // Loading is ignored, so observers get no progress state.
                        SocialResult.Loading -> { }
                    }
                }
    }
}
