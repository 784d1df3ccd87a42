/*
 * Asks the chat repository to set a conversation's emoji and relays the outcome into the inherited
 * result: each execute call attaches the returned source and forwards success and error results.
 */
package com.melvolio.app.social.domain.chat.conversation

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class SetConversationEmojiUseCase(
    private val chatRepository: DefaultChatRepository
) : SocialUseCase<SetConversationEmojiParameters, PlainResponse>(){

    override fun execute(parameters: SetConversationEmojiParameters) {
        val source = chatRepository.setConversationEmoji(parameters.conversationId, parameters.emojiUnicode)
        // Detaches the source first in case it is already attached, so it is never registered
        // twice.
        result.removeSource(source)
        result.addSource(source) {
                    when (it) {
                        is SocialResult.Success<PlainResponse> -> result.postValue(SocialResult.Success(it.response))
                        is SocialResult.Error -> result.postValue(it)
                        // Loading updates are dropped, so result only sees success or error.
                        SocialResult.Loading -> {
                        }
                    }
                }
    }
}
