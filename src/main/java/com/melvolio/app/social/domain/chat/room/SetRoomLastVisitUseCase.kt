/*
 * Records a last-visit status for a room by passing the room id and status flag to the repository,
 * then relays the returned source into the inherited result. Success is rewrapped with the same
 * response and Error is posted as is.
 */
package com.melvolio.app.social.domain.chat.room

import com.melvolio.app.social.data.repository.chat.DefaultRoomRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class SetRoomLastVisitUseCase(
    private val roomRepository: DefaultRoomRepository
) : SocialUseCase<SetRoomLastVisitParameters, PlainResponse>() {

    override fun execute(parameters: SetRoomLastVisitParameters) {
        val source = roomRepository.setRoomLastVisit(
            parameters.roomId,
            parameters.status
        )

        // Detaching before attaching keeps the same source from being registered twice with
        // result.
        result.removeSource(source)
        result.addSource(source) { socialResult ->
            when (socialResult) {
                is SocialResult.Success -> {
                    result.postValue(SocialResult.Success(socialResult.response))
                }
                is SocialResult.Error -> {
                    result.postValue(socialResult)
                }
                // Loading posts nothing, so observers only receive the final outcome.
                SocialResult.Loading -> {

                }
            }
        }
    }
}
