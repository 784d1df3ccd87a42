/*
 * Loads one room's conversation history from the chat repository and relays it into the result
 * inherited from SocialUseCase. Each execute call subscribes result to the repository source it
 * gets back and forwards that source's success and error outcomes.
 */
package com.melvolio.app.social.domain.chat.conversation

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.ConversationHistoryResponse

class GetConversationHistoryUseCase(private val chatRepository: DefaultChatRepository) :
    SocialUseCase<ConversationHistoryParameters, ConversationHistoryResponse>() {
    override fun execute(parameters: ConversationHistoryParameters) {
        val source = chatRepository.getRoomConversationHistory(
            parameters.room_id, parameters.limit, parameters.offset
        )
        result.removeSource(source)
        result.addSource(source) {
            when (it) {
                is SocialResult.Success -> {
                    result.postValue(SocialResult.Success(it.response))
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                // Loading states are dropped, so this handler posts only success or error values.
                SocialResult.Loading -> {}
            }
        }
    }
}
