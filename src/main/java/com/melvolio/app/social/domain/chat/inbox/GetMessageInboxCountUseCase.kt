/*
 * Feeds the repository's room count, for the inbox or the message requests, into the use case's
 * result. A success is wrapped again around the same response, an error passes through as it is,
 * and Loading posts nothing.
 */
package com.melvolio.app.social.domain.chat.inbox

import com.melvolio.app.social.data.repository.chat.DefaultInboxRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.MessageInboxCountResponse

class GetMessageInboxCountUseCase(
    private val inboxRepository: DefaultInboxRepository
) : SocialUseCase<InboxCountParameters, MessageInboxCountResponse>() {

    override fun execute(parameters: InboxCountParameters) {
        val source = inboxRepository.getMessageInboxCount(parameters.isAccepted)

        // If the repository returns the same LiveData on a repeated execute, removing it first
        // avoids addSource's exception for a source added again with a new observer.
        result.removeSource(source)
        result.addSource(source) { socialResult ->
            when (socialResult) {
                is SocialResult.Success -> {
                    result.postValue(SocialResult.Success(socialResult.response))
                }
                is SocialResult.Error -> {
                    result.postValue(socialResult)
                }
                SocialResult.Loading -> {

                }
            }
        }
    }
}
