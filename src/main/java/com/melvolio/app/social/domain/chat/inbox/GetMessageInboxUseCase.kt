/*
 * Loads one page of the inbox or the message requests and feeds it into result. limit and offset
 * reach the repository unchanged.
 */
package com.melvolio.app.social.domain.chat.inbox

import com.melvolio.app.social.data.repository.chat.DefaultInboxRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.InboxMessageResponse

class GetMessageInboxUseCase(
    private val inboxRepository: DefaultInboxRepository
) : SocialUseCase<GetMessageInboxParameters, InboxMessageResponse>() {

    override fun execute(parameters: GetMessageInboxParameters) {
        val source = inboxRepository.getMessageInbox(parameters.isAccepted, parameters.limit, parameters.offset)

        result.removeSource(source)
        result.addSource(source) { socialResult ->
            when (socialResult) {
                is SocialResult.Success -> {
                    // postValue may be called off the main thread. If several posts land before it
                    // runs, observers get only the last one.
                    result.postValue(SocialResult.Success(socialResult.response))
                }
                is SocialResult.Error -> {
                    result.postValue(socialResult)
                }
                // Loading is dropped, so result never shows a loading state from this use case.
                SocialResult.Loading -> {

                }
            }
        }
    }
}
